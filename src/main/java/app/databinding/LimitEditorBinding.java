/*
 * Abstract data-binding class for a screen with a text input, a list, and save and share buttons
 * with their progress indicators. It keeps a text callback field for a subclass to feed. It
 * inflates its layout through DataBindingUtil into the concrete subclass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public abstract class LimitEditorBinding extends ViewDataBinding {

    /**
     * Seven views are stored; the four text views and the divider are taken as arguments but not
     * kept.
     */
    public LimitEditorBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            MaterialButton backButton,
            MaterialButton saveButton,
            MaterialButton shareButton,
            AppCompatEditText limitInput,
            CircularProgressIndicator saveProgress,
            CircularProgressIndicator shareProgress,
            RecyclerView recyclerView,
            AppCompatTextView limitText,
            AppCompatTextView shareDescription,
            AppCompatTextView subtitleText,
            AppCompatTextView title,
            View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.saveButton = saveButton;
        this.shareButton = shareButton;
        this.limitInput = limitInput;
        this.saveProgress = saveProgress;
        this.shareProgress = shareProgress;
        this.recyclerView = recyclerView;
    }

    /**
     * A subclass stores the callback and marks it dirty. The callback receives text as a String,
     * and its Unit result carries no value.
     */
    public abstract void setLimitListener(Function1<String, Unit> limitListener);
    public final MaterialButton backButton;
    public final MaterialButton saveButton;
    public final MaterialButton shareButton;
    public final AppCompatEditText limitInput;
    public final CircularProgressIndicator saveProgress;
    public final CircularProgressIndicator shareProgress;
    public final RecyclerView recyclerView;
    public Function1<String, Unit> limitListener;
    public static final int includes = 0;

    /**
     * Inflates fragment_modify_profile_hobbies; with attachToRoot false, root only supplies layout
     * parameters and the view is not added to it.
     */
    public static LimitEditorBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.solvefen.mobile.android.R.layout.fragment_modify_profile_hobbies, root, attachToRoot);
    }
}
