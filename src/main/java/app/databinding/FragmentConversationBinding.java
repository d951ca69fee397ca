/*
 * Binds the conversation layout by id, without data binding. inflate creates the tree and hands
 * its root to bind. bind looks up eighteen required views in a fixed order and throws on the first
 * one that is absent. Only after every lookup succeeds does it wrap the views and the root in a
 * new binding. The binding holds nothing beyond these final references and does no work of its
 * own, so setting up the list or the input views is left to its user.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.solvefen.mobile.android.R;

/**
 * View binding of the conversation screen (layout fragment_conversation): the header with the
 * other profile, the message list, the text input row and the voice-recording row.
 */
public final class FragmentConversationBinding {
    public final ConstraintLayout rootView;
    public final MaterialButton buttonBack;
    public final MaterialButton buttonOption;
    public final AppCompatImageButton buttonPhoto;
    public final AppCompatImageButton buttonRecord;
    public final AppCompatImageButton buttonSend;
    public final AppCompatEditText editTextMessage;
    public final AppCompatImageView imageViewAudioRecording;
    public final AppCompatImageView imageViewProfile;
    public final LinearLayoutCompat linearInput;
    public final LinearLayoutCompat linearMessageInput;
    public final ConstraintLayout linearRecord;
    public final CircularProgressIndicator progressCircular;
    public final RecyclerView recyclerView;
    public final AppCompatTextView textViewAddress;
    public final AppCompatTextView textViewAge;
    public final AppCompatTextView textViewErrorMessage;
    public final AppCompatTextView textViewName;
    public final AppCompatTextView textViewTime;

    /**
     * Arguments are positional, and runs of same-typed parameters (three AppCompatImageButton,
     * five AppCompatTextView) mean a swap still compiles.
     */
    public FragmentConversationBinding(ConstraintLayout rootView, MaterialButton buttonBack, MaterialButton buttonOption, AppCompatImageButton buttonPhoto, AppCompatImageButton buttonRecord, AppCompatImageButton buttonSend, AppCompatEditText editTextMessage, AppCompatImageView imageViewAudioRecording, AppCompatImageView imageViewProfile, LinearLayoutCompat linearInput, LinearLayoutCompat linearMessageInput, ConstraintLayout linearRecord, CircularProgressIndicator progressCircular, RecyclerView recyclerView, AppCompatTextView textViewAddress, AppCompatTextView textViewAge, AppCompatTextView textViewErrorMessage, AppCompatTextView textViewName, AppCompatTextView textViewTime) {
        // Plain assignment; no view is copied or checked here, since bind does the checking.
        this.rootView = rootView;
        this.buttonBack = buttonBack;
        this.buttonOption = buttonOption;
        this.buttonPhoto = buttonPhoto;
        this.buttonRecord = buttonRecord;
        this.buttonSend = buttonSend;
        this.editTextMessage = editTextMessage;
        this.imageViewAudioRecording = imageViewAudioRecording;
        this.imageViewProfile = imageViewProfile;
        this.linearInput = linearInput;
        this.linearMessageInput = linearMessageInput;
        this.linearRecord = linearRecord;
        this.progressCircular = progressCircular;
        this.recyclerView = recyclerView;
        this.textViewAddress = textViewAddress;
        this.textViewAge = textViewAge;
        this.textViewErrorMessage = textViewErrorMessage;
        this.textViewName = textViewName;
        this.textViewTime = textViewTime;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FragmentConversationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that bind gets the layout's own root, not the parent that an
        // attached inflate returns; the parent still supplies layout params.
        View root = inflater.inflate(R.layout.fragment_conversation, parent, false);
        // Passing attachToParent as true needs a non-null parent; false allows a null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Every required view is checked before any binding exists, so a half-filled binding is never
     * returned.
     */
    public static FragmentConversationBinding bind(View root) {
        // i always holds the id being looked up, so the exception names the first missing view.
        int i = 0;
        i = R.id.buttonBack;
        // findChildViewById searches below root, not root itself, and the result type follows the
        // variable. A view of another class throws ClassCastException here, not the
        // NullPointerException below.
        MaterialButton buttonBack = androidx.viewbinding.ViewBindings.findChildViewById(root, i);
        if (buttonBack == null) {
            // getResourceName yields the full name with package, type and entry, so for this check
            // the message ends in id/buttonBack.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
        }
        i = R.id.buttonOption;
        // Order decides the report: with buttonOption and buttonSend both absent, only
        // buttonOption is named, because the throw ends bind.
        MaterialButton buttonOption = androidx.viewbinding.ViewBindings.findChildViewById(root, i);
        if (buttonOption == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
        }
        i = R.id.buttonPhoto;
        // Three AppCompatImageButton lookups run in a row; each id goes with its own variable,
        // which fixes the constructor argument it becomes.
        AppCompatImageButton buttonPhoto = androidx.viewbinding.ViewBindings.findChildViewById(root, i);
        if (buttonPhoto == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
        }
        i = R.id.buttonRecord;
        AppCompatImageButton buttonRecord = androidx.viewbinding.ViewBindings.findChildViewById(root, i);
        if (buttonRecord == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
        }
        i = R.id.buttonSend;
        AppCompatImageButton buttonSend = androidx.viewbinding.ViewBindings.findChildViewById(root, i);
        if (buttonSend == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
        }
        i = R.id.editTextMessage;
        // An AppCompatEditText is required: a plain EditText with this id would pass the null
        // check but fail the cast.
        AppCompatEditText editTextMessage = androidx.viewbinding.ViewBindings.findChildViewById(root, i);
        if (editTextMessage == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
        }
        i = R.id.imageViewAudioRecording;
        AppCompatImageView imageViewAudioRecording = androidx.viewbinding.ViewBindings.findChildViewById(root, i);
        if (imageViewAudioRecording == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
        }
        i = R.id.imageViewProfile;
        // imageViewProfile follows imageViewAudioRecording; both are AppCompatImageView, and the
        // variable each is read into decides which constructor slot it takes.
        AppCompatImageView imageViewProfile = androidx.viewbinding.ViewBindings.findChildViewById(root, i);
        if (imageViewProfile == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
        }
        i = R.id.linearInput;
        // These lookups work at any nesting depth, since findViewById on each child searches that
        // child's whole subtree.
        LinearLayoutCompat linearInput = androidx.viewbinding.ViewBindings.findChildViewById(root, i);
        if (linearInput == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
        }
        i = R.id.linearMessageInput;
        // linearMessageInput is a second LinearLayoutCompat; the two are told apart only by id.
        LinearLayoutCompat linearMessageInput = androidx.viewbinding.ViewBindings.findChildViewById(root, i);
        if (linearMessageInput == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
        }
        i = R.id.linearRecord;
        // linearRecord must be a ConstraintLayout in the layout, because the declared type decides
        // the cast.
        ConstraintLayout linearRecord = androidx.viewbinding.ViewBindings.findChildViewById(root, i);
        if (linearRecord == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
        }
        i = R.id.progressCircular;
        // A required view: bind offers no optional lookups, so a layout variant without this view
        // cannot be bound.
        CircularProgressIndicator progressCircular = androidx.viewbinding.ViewBindings.findChildViewById(root, i);
        if (progressCircular == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
        }
        i = R.id.recyclerView;
        // The RecyclerView is reached by its own id; the binding does not set it up, only hands it
        // over.
        RecyclerView recyclerView = androidx.viewbinding.ViewBindings.findChildViewById(root, i);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
        }
        i = R.id.textViewAddress;
        // i has just been set to this id, so a throw here names textViewAddress and never an id
        // looked up earlier.
        AppCompatTextView textViewAddress = androidx.viewbinding.ViewBindings.findChildViewById(root, i);
        if (textViewAddress == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
        }
        i = R.id.textViewAge;
        // textViewAge is also looked up as AppCompatTextView; bind does not change the text or
        // state of any view it finds.
        AppCompatTextView textViewAge = androidx.viewbinding.ViewBindings.findChildViewById(root, i);
        if (textViewAge == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
        }
        i = R.id.textViewErrorMessage;
        // Every check throws NullPointerException with the same text, so only the resource name
        // tells the failures apart.
        AppCompatTextView textViewErrorMessage = androidx.viewbinding.ViewBindings.findChildViewById(root, i);
        if (textViewErrorMessage == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
        }
        i = R.id.textViewName;
        AppCompatTextView textViewName = androidx.viewbinding.ViewBindings.findChildViewById(root, i);
        if (textViewName == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
        }
        i = R.id.textViewTime;
        // This is the last lookup; reaching the return below means all eighteen views were found.
        AppCompatTextView textViewTime = androidx.viewbinding.ViewBindings.findChildViewById(root, i);
        if (textViewTime == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
        }
        // Root is cast last, so a wrong root type is reported only after every id has been found.
        return new FragmentConversationBinding((ConstraintLayout) root, buttonBack, buttonOption, buttonPhoto, buttonRecord, buttonSend, editTextMessage, imageViewAudioRecording, imageViewProfile, linearInput, linearMessageInput, linearRecord, progressCircular, recyclerView, textViewAddress, textViewAge, textViewErrorMessage, textViewName, textViewTime);
    }
}
