/*
 * Abstract binding base for a header with an image and two text views. It stores those views as
 * fields and declares setters for title, subtitle and badge visibility for subclasses to
 * implement. The constructor forwards the component, root and local field count to ViewDataBinding
 * before storing the views.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileHeaderBinding2 extends ViewDataBinding {

    public static final int defaultFlag = 0;
    public String mTitle;

    /**
     * Boxed Boolean, so besides true and false it can also be null.
     */
    public Boolean mBadgeVisible;

    public String mSubtitle;

    public final AppCompatImageView imageView;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;

    public abstract void setTitle(String Title);

    public abstract void setBadgeVisible(Boolean BadgeVisible);

    public abstract void setSubtitle(String Subtitle);

    public ProfileHeaderBinding2(Object _bindingComponent, View _root, int _localFieldCount
    , AppCompatImageView imageView
    , AppCompatTextView titleText
    , AppCompatTextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
