/*
 * Binds the share-photo page: yes, no and later answer buttons in an answer row, a take-photo
 * area, a selfie preview with remove and reset buttons, a default image, a next button, a message
 * and a progress indicator. bind checks the thirteen expected children of an already inflated root
 * one by one and builds the binding only when all are present. The constructor stores the views
 * unchanged. Callers reach them through the public fields, and getRoot returns the page's
 * container.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.solvefen.mobile.android.R;

/**
 * View binding of the share-photo page (layout fragment_share_photo_permission): the three answer
 * buttons, the selfie preview and its buttons, the message and the progress indicator.
 */
public final class SharePhotoPermissionBinding {
    public final ConstraintLayout rootView;
    public final MaterialButton buttonLater;
    public final MaterialButton buttonNext;
    public final MaterialButton buttonNo;
    public final AppCompatImageButton buttonRemovePhoto;
    public final AppCompatImageButton buttonResetSelection;
    public final MaterialButton buttonYes;
    public final AppCompatImageView imageViewDefault;
    public final AppCompatImageView imageViewSelfie;
    public final ConstraintLayout layoutSelfiePreview;
    public final ConstraintLayout layoutTakePhoto;
    public final LinearLayoutCompat linearAnswers;
    public final CircularProgressIndicator progressIndicator;
    public final AppCompatTextView textMessage;

    /**
     * Takes the fourteen views in field order and stores them with no check, so a direct caller
     * can pass nulls that bind would have refused.
     */
    public SharePhotoPermissionBinding(ConstraintLayout rootView, MaterialButton buttonLater, MaterialButton buttonNext, MaterialButton buttonNo, AppCompatImageButton buttonRemovePhoto, AppCompatImageButton buttonResetSelection, MaterialButton buttonYes, AppCompatImageView imageViewDefault, AppCompatImageView imageViewSelfie, ConstraintLayout layoutSelfiePreview, ConstraintLayout layoutTakePhoto, LinearLayoutCompat linearAnswers, CircularProgressIndicator progressIndicator, AppCompatTextView textMessage) {
        this.rootView = rootView;
        this.buttonLater = buttonLater;
        this.buttonNext = buttonNext;
        this.buttonNo = buttonNo;
        this.buttonRemovePhoto = buttonRemovePhoto;
        this.buttonResetSelection = buttonResetSelection;
        this.buttonYes = buttonYes;
        this.imageViewDefault = imageViewDefault;
        this.imageViewSelfie = imageViewSelfie;
        this.layoutSelfiePreview = layoutSelfiePreview;
        this.layoutTakePhoto = layoutTakePhoto;
        this.linearAnswers = linearAnswers;
        this.progressIndicator = progressIndicator;
        this.textMessage = textMessage;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Lookups run in field order, and each null throws before the next lookup, so only the first
     * missing view is reported. A root that is not a ViewGroup has no children to search and fails
     * at buttonLater.
     */
    public static SharePhotoPermissionBinding bind(View root) {
        // i always holds the id being looked up, so the exception names the first missing view.
        int i = 0;
        i = R.id.buttonLater;
        MaterialButton buttonLater = androidx.viewbinding.ViewBindings.findChildViewById(root, i);
        if (buttonLater == null) {
            // getResourceName gives the full resource name of the id, which is appended to the
            // fixed message prefix.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
        }
        i = R.id.buttonNext;
        MaterialButton buttonNext = androidx.viewbinding.ViewBindings.findChildViewById(root, i);
        if (buttonNext == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
        }
        i = R.id.buttonNo;
        MaterialButton buttonNo = androidx.viewbinding.ViewBindings.findChildViewById(root, i);
        if (buttonNo == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
        }
        i = R.id.buttonRemovePhoto;
        AppCompatImageButton buttonRemovePhoto = androidx.viewbinding.ViewBindings.findChildViewById(root, i);
        if (buttonRemovePhoto == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
        }
        i = R.id.buttonResetSelection;
        AppCompatImageButton buttonResetSelection = androidx.viewbinding.ViewBindings.findChildViewById(root, i);
        if (buttonResetSelection == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
        }
        i = R.id.buttonYes;
        MaterialButton buttonYes = androidx.viewbinding.ViewBindings.findChildViewById(root, i);
        if (buttonYes == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
        }
        i = R.id.imageViewDefault;
        AppCompatImageView imageViewDefault = androidx.viewbinding.ViewBindings.findChildViewById(root, i);
        if (imageViewDefault == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
        }
        i = R.id.imageViewSelfie;
        AppCompatImageView imageViewSelfie = androidx.viewbinding.ViewBindings.findChildViewById(root, i);
        if (imageViewSelfie == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
        }
        // The two layouts are looked up like any other view; their own children are not checked
        // here.
        i = R.id.layoutSelfiePreview;
        ConstraintLayout layoutSelfiePreview = androidx.viewbinding.ViewBindings.findChildViewById(root, i);
        if (layoutSelfiePreview == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
        }
        i = R.id.layoutTakePhoto;
        ConstraintLayout layoutTakePhoto = androidx.viewbinding.ViewBindings.findChildViewById(root, i);
        if (layoutTakePhoto == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
        }
        i = R.id.linearAnswers;
        // The generic result of findChildViewById is cast at this assignment, so a view of another
        // class under this id throws ClassCastException here rather than returning null.
        LinearLayoutCompat linearAnswers = androidx.viewbinding.ViewBindings.findChildViewById(root, i);
        if (linearAnswers == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
        }
        i = R.id.progressIndicator;
        CircularProgressIndicator progressIndicator = androidx.viewbinding.ViewBindings.findChildViewById(root, i);
        if (progressIndicator == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
        }
        i = R.id.textMessage;
        AppCompatTextView textMessage = androidx.viewbinding.ViewBindings.findChildViewById(root, i);
        if (textMessage == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
        }
        // The root cast is done last, after all thirteen lookups, and throws ClassCastException if
        // the top view is not a ConstraintLayout.
        return new SharePhotoPermissionBinding((ConstraintLayout) root, buttonLater, buttonNext, buttonNo, buttonRemovePhoto, buttonResetSelection, buttonYes, imageViewDefault, imageViewSelfie, layoutSelfiePreview, layoutTakePhoto, linearAnswers, progressIndicator, textMessage);
    }
}
