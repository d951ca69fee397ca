/*
 * Declares the binding type for the subscribe screen, built from a scroll view holding buttons,
 * legal texts, dots and underline views. Only the close button is exposed as a field, and
 * subclasses implement setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.solvefen.mobile.android.features.main.subscribe.SubscribeViewModel;

public abstract class AbstractSubscribeBinding extends ViewDataBinding {

    public static final int NO_INDEX = 0;
    public final MaterialButton closeButton;

    public abstract void setViewModel(SubscribeViewModel viewModel);

    /**
     * Every view of the layout arrives as a separate argument, so SubscribeBinding must pass its
     * mapped slots in exactly this parameter order.
     */
    public AbstractSubscribeBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton closeButton, MaterialButton buttonSubscribe, ImageView imageViewLogo, LinearLayoutCompat linearInfo, AppCompatTextView textViewAgreement, AppCompatTextView textViewConnect, AppCompatTextView textViewGeneralCondition, AppCompatTextView textViewPrivacy, TextView textViewTitle, AppCompatImageView viewDot1, AppCompatImageView viewDot2, View viewUnderscore1, View viewUnderscore2, View viewUnderscore3) {
    super(bindingComponent, root, localFieldCount);

        this.closeButton = (MaterialButton)closeButton;
    }


}
