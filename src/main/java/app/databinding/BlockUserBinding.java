/*
 * Abstract data binding for the block-user warning layout. It exposes the block and unblock
 * buttons, a progress indicator and the bound BlockUserViewModel. The generated subclass that
 * DataBindingUtil chooses implements setViewModel, which fills viewModel for getViewModel to
 * return.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.solvefen.mobile.android.features.main.home.block.BlockUserViewModel;

public abstract class BlockUserBinding extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;
    public final MaterialButton buttonBlock;
    public final MaterialButton buttonUnblock;
    public final CircularProgressIndicator progressIndicator;
    public BlockUserViewModel viewModel;

    /**
     * The int is the count of observable fields that the subclass registers, and it is handed to
     * ViewDataBinding unchanged.
     */
    public BlockUserBinding(Object obj, View view, int i, MaterialButton materialButton, MaterialButton materialButton2, AppCompatImageView appCompatImageView, CircularProgressIndicator circularProgressIndicator, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5) {
        super(obj, view, i);
        this.buttonBlock = materialButton;
        this.buttonUnblock = materialButton2;
        this.progressIndicator = circularProgressIndicator;
    }

    public abstract void setViewModel(BlockUserViewModel blockUserViewModel);

    public BlockUserViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Inflates fragment_block_user_warning through DataBindingUtil, which returns the binding
     * class registered for that layout. With attachToRoot true the inflated view is added to root.
     */
    public static BlockUserBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.solvefen.mobile.android.R.layout.fragment_block_user_warning, root, attachToRoot);
    }
}
