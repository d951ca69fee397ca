/*
 * Declares the completion dialog's views and its five variables. Subclasses implement the setters,
 * and inflate gets the concrete binding for fragment_completion through DataBindingUtil's mapper.
 * The constructor hands the root and the local-field count to ViewDataBinding and keeps the five
 * views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.solvefen.mobile.android.R;

/**
 * Base binding for the completion dialog (layout fragment_completion): a title, a message, an
 * image and two buttons, with the texts and the two button visibilities as variables.
 */
public abstract class DialogButtonsBinding extends ViewDataBinding {
    /**
     * 0 is never a valid resource id, so it can stand for no id.
     */
    public static final int NO_ID = 0;

    public final MaterialButton negativeButton;
    public final MaterialButton positiveButton;
    public final AppCompatImageView imageView;
    public final AppCompatTextView messageView;
    public final AppCompatTextView titleView;
    // variables
    public String mMessageText;
    public String mSubtitleText;
    public String mTitleText;
    public Boolean mVisibleFlag;
    /**
     * Boxed Boolean, so null is a third state next to true and false.
     */
    public Boolean mVisibleFlag2;

    /**
     * The two MaterialButton parameters and the two AppCompatTextView parameters are matched by
     * position, so swapping either pair still compiles.
     */
    public DialogButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton negativeButton
        , MaterialButton positiveButton
        , AppCompatImageView imageView
        , AppCompatTextView messageView
        , AppCompatTextView titleView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
        this.imageView = imageView;
        this.messageView = messageView;
        this.titleView = titleView;
    }

    public abstract void setTitle(String title);

    public abstract void setSubtitle(String subtitle);

    public abstract void setChecked(Boolean checked);

    public abstract void setVisible(Boolean visible);

    public abstract void setMessage(String message);

    public static DialogButtonsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Returns whatever binding the mapper makes for fragment_completion, cast to
        // DialogButtonsBinding; any other binding type fails here.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_completion, root, attachToRoot);
    }
}
