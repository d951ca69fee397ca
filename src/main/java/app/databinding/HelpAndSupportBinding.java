/*
 * Binds the help-and-support page: a topic spinner, a comment box, back and send buttons and a
 * progress indicator. bind resolves each view through the shared find helper and passes the views
 * straight to the constructor, which only stores them. Callers inflate the layout themselves and
 * hand its root to bind.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.solvefen.mobile.android.R;
import com.solvefen.mobile.android.customViews.AppCommentBox;
import com.solvefen.mobile.android.customViews.AppSpinner;

/**
 * View binding of the help-and-support page (layout fragment_help_and_support): the topic spinner,
 * the comment box, the back and send buttons and the progress indicator.
 */
public final class HelpAndSupportBinding {
    public final ConstraintLayout rootView;
    public final MaterialButton buttonBack;
    public final MaterialButton buttonSend;
    public final AppCommentBox comment;
    public final CircularProgressIndicator progressCircular;
    public final AppSpinner spinnerTopic;

    public HelpAndSupportBinding(ConstraintLayout rootView, MaterialButton buttonBack, MaterialButton buttonSend, AppCommentBox comment, CircularProgressIndicator progressCircular, AppSpinner spinnerTopic) {
        this.rootView = rootView;
        this.buttonBack = buttonBack;
        this.buttonSend = buttonSend;
        this.comment = comment;
        this.progressCircular = progressCircular;
        this.spinnerTopic = spinnerTopic;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Arguments are evaluated left to right, so the first missing view in that order is the one
     * named in the exception; the root cast needs a ConstraintLayout.
     */
    public static HelpAndSupportBinding bind(View root) {
        return new HelpAndSupportBinding((ConstraintLayout) root, find(root, R.id.buttonBack), find(root, R.id.buttonSend), find(root, R.id.comment),
                find(root, R.id.progressCircular), find(root, R.id.spinnerTopic));
    }

    /**
     * The result type is inferred at the call site, so a view of the wrong class fails with
     * ClassCastException where the result is passed on, not inside this method.
     */
    private static <T extends View> T find(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
