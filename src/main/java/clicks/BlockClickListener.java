package clicks;

import android.view.View;

import com.solvefen.mobile.android.features.main.home.block.BlockUserWarningFragment;

/**
 * The block button of the block warning: blocks the profile the screen was opened with.
 */
public final class BlockClickListener implements View.OnClickListener {
    public final BlockUserWarningFragment fragment;

    public BlockClickListener(BlockUserWarningFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.getViewModel().block(fragment.profile);
    }
}
