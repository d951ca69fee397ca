/*
 * Declares the views and variables of the general-info card. Subclasses implement the four
 * setters, and inflate goes through DataBindingUtil, whose mapper picks the concrete binding for
 * the layout. The constructor passes the root and the local-field count to ViewDataBinding and
 * keeps five of the views.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the profile's general-info card (layout view_holder_profile_general_info):
 * cover image, name, age and city texts and the more button. The player, background and the
 * name row are accepted to fix the argument order but not stored.
 */
public abstract class AudioPlayerBinding extends ViewDataBinding {
    public final AppCompatImageButton buttonMore;
    public final AppCompatImageView coverView;
    public final AppCompatTextView firstNameView;
    public final AppCompatTextView ageView;
    public final AppCompatTextView cityView;
    // variables
    public Drawable mIconDrawable;
    /**
     * Public fields: assigning one directly runs no code here.
     */
    public Integer mAge;
    public String mFirstName;
    public String mCity;

    /**
     * Arguments are matched by position, and three AppCompatTextView parameters sit in a row, so
     * swapping firstNameView and ageView still compiles.
     */
    public AudioPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View audioPlayer
        , AppCompatImageButton buttonMore
        , AppCompatImageView imageViewBackground
        , AppCompatImageView coverView
        , LinearLayoutCompat linearNameAgeGender
        , AppCompatTextView firstNameView
        , AppCompatTextView ageView
        , AppCompatTextView cityView
        ) {
        // _localFieldCount sizes ViewDataBinding's table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonMore = buttonMore;
        this.coverView = coverView;
        this.firstNameView = firstNameView;
        this.ageView = ageView;
        this.cityView = cityView;
    }

    public abstract void setCity(String city);

    /**
     * Takes an Integer, so null is an accepted age.
     */
    public abstract void setAge(Integer age);

    public abstract void setIcon(Drawable icon);

    public abstract void setFirstName(String firstName);

    /**
     * The mapper's binding is returned as AudioPlayerBinding, so a layout mapped to another
     * binding type fails here with ClassCastException.
     */
    public static AudioPlayerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.solvefen.mobile.android.R.layout.view_holder_profile_general_info, root, attachToRoot);
    }
}
