/*
 * Shows a full-screen, untitled dialog whose title, description and button label come from
 * fragment arguments. onCreate reads the arguments into fields. onCreateView inflates the layout
 * and pushes those fields into the binding. onViewCreated wires both buttons to
 * DialogButtonListener, and onStart stretches the window and clears its background. Both buttons
 * dismiss the dialog, and each time the view is torn down the optional dismissCallback set by the
 * owner runs. The fields must be filled by onCreate before onCreateView reads them, and the
 * fragment lifecycle calls onCreate first.
 */
package app.onboarding;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.solvefen.mobile.android.R;

import app.databinding.DialogButtonsBinding;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.ui2.BaseDialogFragment;

public final class CompletionDialogFragment extends BaseDialogFragment {
    public static final int INITIAL_INDEX = 0;
    public DialogButtonsBinding binding;
    /**
     * Set by the owner before showing and run from onDestroyView, so it fires on every view
     * teardown, not only after a button press.
     */
    public kotlin.jvm.functions.Function0<Unit> dismissCallback;
    public final String dialogTag = "completion_dialog";
    public String pageButtonTitle;
    public String pageDescription;
    public String pageTitle;
    /**
     * The constructor sets this to true, and onCreate then replaces it with the argument, whose
     * own default is also true.
     */
    public boolean showCloseButton;
    public boolean showNextButton;

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        DataBindingComponent dataBindingComponent = DataBindingUtil.getDefaultComponent();
        // Inflates fragment_completion into a DialogButtonsBinding without attaching it to the
        // container, because the dialog attaches the returned root itself.
        DialogButtonsBinding inflate = (DialogButtonsBinding) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_completion, viewGroup, false, null);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, container, false)");
        this.binding = inflate;
        // Each text field is checked before use. A null here means onCreate has not run, and the
        // Kotlin helper throws instead of passing null to the binding.
        String str = this.pageTitle;
        if (str != null) {
            inflate.setMessage(str);
            DialogButtonsBinding dialogButtonsBinding = this.binding;
            if (dialogButtonsBinding != null) {
                String str2 = this.pageDescription;
                if (str2 != null) {
                    dialogButtonsBinding.setSubtitle(str2);
                    DialogButtonsBinding dialogButtonsBinding2 = this.binding;
                    if (dialogButtonsBinding2 != null) {
                        String str3 = this.pageButtonTitle;
                        if (str3 != null) {
                            dialogButtonsBinding2.setTitle(str3);
                            DialogButtonsBinding dialogButtonsBinding3 = this.binding;
                            if (dialogButtonsBinding3 != null) {
                                // showCloseButton drives the binding's checked variable and
                                // showNextButton drives its visible variable; the layout decides
                                // what each one controls.
                                dialogButtonsBinding3.setChecked(this.showCloseButton);
                                DialogButtonsBinding dialogButtonsBinding4 = this.binding;
                                if (dialogButtonsBinding4 != null) {
                                    dialogButtonsBinding4.setVisible(this.showNextButton);
                                    DialogButtonsBinding dialogButtonsBinding5 = this.binding;
                                    if (dialogButtonsBinding5 != null) {
                                        // Ties the binding to the view lifecycle, so observable
                                        // bindings stop updating once the view is destroyed.
                                        dialogButtonsBinding5.setLifecycleOwner(getViewLifecycleOwner());
                                        DialogButtonsBinding dialogButtonsBinding6 = this.binding;
                                        if (dialogButtonsBinding6 != null) {
                                            View root = dialogButtonsBinding6.getRoot();
                                            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                            return root;
                                        }
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("pageButtonTitle");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("pageDescription");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("pageTitle");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public CompletionDialogFragment() {
        // Shows the close control by default until onCreate reads the real argument.
        this.showCloseButton = true;
    }

    @Override // androidx.fragment.app.DialogFragment
    public Dialog onCreateDialog(Bundle bundle) {
        // requestFeature(1) is Window.FEATURE_NO_TITLE. It has to be requested before the dialog's
        // content is set, which is why it happens here and not in onStart.
        Dialog onCreateDialog = super.onCreateDialog(bundle);
        Window window = onCreateDialog.getWindow();
        if (window != null) {
            window.requestFeature(1);
        }
        return onCreateDialog;
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // requireArguments throws IllegalStateException when the fragment was created without
        // arguments. Each missing key falls back to a placeholder; for example, no key_title gives
        // the title "Title".
        String string = requireArguments().getString("key_title", "Title");
        Intrinsics.checkNotNullExpressionValue(string, "requireArguments().getString(KEY_TITLE, \"Title\")");
        this.pageTitle = string;
        String string2 = requireArguments().getString("key_description", "Description");
        Intrinsics.checkNotNullExpressionValue(string2, "requireArguments().getSt…SCRIPTION, \"Description\")");
        this.pageDescription = string2;
        String string3 = requireArguments().getString("key_buttonTitle", "Button");
        Intrinsics.checkNotNullExpressionValue(string3, "requireArguments().getSt…Y_BUTTON_TITLE, \"Button\")");
        this.pageButtonTitle = string3;
        // A missing key_showCloseButton shows the close control, and a missing key_showNextButton
        // hides the next control.
        this.showCloseButton = requireArguments().getBoolean("key_showCloseButton", true);
        this.showNextButton = requireArguments().getBoolean("key_showNextButton", false);
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        // Null when the owner set no callback, in which case teardown goes ahead with nothing
        // extra.
        kotlin.jvm.functions.Function0<Unit> function0 = this.dismissCallback;
        if (function0 != null) {
            function0.invoke();
        }
        // Completes the lifecycle callback through the superclass method.
        super.onDestroyView();
    }

    @Override // androidx.fragment.app.Fragment
    public void onStart() {
        Window window;
        super.onStart();
        Dialog dialog = getDialog();
        // The dialog window is reached only in onStart, and only when both the dialog and its
        // window exist. -1 by -1 is MATCH_PARENT in both directions, and ColorDrawable(0) is fully
        // transparent, so only the layout's own background shows.
        if (!(dialog == null || (window = dialog.getWindow()) == null)) {
            window.setLayout(-1, -1);
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        DialogButtonsBinding dialogButtonsBinding = this.binding;
        if (dialogButtonsBinding != null) {
            // Index 0 goes to the positive button and 1 to the negative one; DialogButtonListener
            // dismisses the dialog for both.
            dialogButtonsBinding.positiveButton.setOnClickListener(new DialogButtonListener(this, 0));
            dialogButtonsBinding.negativeButton.setOnClickListener(new DialogButtonListener(this, 1));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
