/*
 * An image view that clips its drawing to a rectangle with rounded corners. The radius is read
 * once from a styled attribute, and the clip path is rebuilt at the current size on every draw.
 */
package com.solvefen.mobile.android.internals;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.solvefen.mobile.android.R;

public class RoundRectCornerImageView extends AppCompatImageView {

    public float cornerRadius;
    public Path clipPath;

    public RoundRectCornerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray typedArray = context
                .getTheme()
                .obtainStyledAttributes(
                        attrs,
                        R.styleable.RoundRectCornerImageView, 0, 0
                );

        // The radius is the styleable's first attribute in pixels and defaults to 0, which gives
        // square corners; recycle in finally releases the TypedArray even if the read throws.
        try {
            //The corner radius set from the attribute
            cornerRadius = typedArray.getDimension(
                    0, 0f
            );
        } finally {
            typedArray.recycle();
        }

        clipPath = new Path();
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (clipPath != null) {
            // Rebuilt on every draw so the path follows size changes; a 200 by 100 view with
            // radius 16 clips to 0,0 to 200,100 with 16-pixel corners.
            clipPath.reset();
            clipPath.addRoundRect(

                    0,
                    0,
                    getWidth(),
                    getHeight(),
                    cornerRadius,
                    cornerRadius,
                    Path.Direction.CW
            );
        }

        // Clipping before super.onDraw masks the image itself.
        if (clipPath != null) {
            canvas.clipPath(clipPath);
        }

        super.onDraw(canvas);
    }
}
