/*
 * Glide listener that sizes a photo message's image view once its bitmap loads. The width is fixed
 * at 250 dp converted to pixels, and the height is that width times the bitmap's height-to-width
 * ratio. Both callbacks return false, so Glide still handles failures and delivers the bitmap to
 * the target.
 */
package com.solvefen.mobile.android.features.main.chat.conversation;

import android.graphics.Bitmap;

import chat.list.SnackbarHelper;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class ResizeImageListener implements RequestListener<Bitmap> {

    public final MessageListAdapter.PhotoMessageViewHolder holder;

    public ResizeImageListener(MessageListAdapter.PhotoMessageViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
        Bitmap bitmap = (Bitmap) resource;
        // A null bitmap leaves 50 by 50, which gives a ratio of 1 and a square view.
        int h = 50;
        int w = 50;
        if (bitmap != null)
            h = bitmap.getHeight();
        if (bitmap != null)
            w = bitmap.getWidth();

        // fixed width, height follows the image's aspect ratio
        float ratio = (float) h / w;
        float maxWidth = SnackbarHelper.dpToPx(250);

        holder.photoImage.getLayoutParams().width = (int) maxWidth;
        // Example: a bitmap 1000 wide and 500 high gives a ratio of 0.5, so if dpToPx(250) returns
        // 750 the height is 375.
        holder.photoImage.getLayoutParams().height = (int) (ratio * maxWidth);

        // Returning false lets Glide go on and set the bitmap on the target.
        return false;
    }

}
