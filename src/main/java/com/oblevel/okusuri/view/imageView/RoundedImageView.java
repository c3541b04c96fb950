/*
 * Draws the image clipped to a rounded-shape mask drawable stretched over the whole view.
 * onSizeChanged stores the view's size, and onDraw paints the mask into one offscreen layer, then
 * the image into a nested layer composited with SRC_ATOP, so only the image pixels that lie on the
 * mask survive. A draw before any size change, or with a mask resource that did not load, throws
 * instead of drawing.
 */
package com.oblevel.okusuri.view.imageView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.res.ResourcesCompat;

import com.oblevel.okusuri.R;

import kotlin.jvm.internal.Intrinsics;

public final class RoundedImageView extends AppCompatImageView {
    private Rect bounds;
    private RectF boundsF;
    private Drawable maskDrawable;
    private Paint maskPaint = new Paint();
    private Paint layerPaint = new Paint();

    public RoundedImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        // With SRC_ATOP the image layer takes its coverage from the mask layer below it, so
        // transparent mask areas stay transparent.
        this.maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
        Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.maskRounded, null);
        if (drawable != null) {
            // Left unset when the resource is missing, which makes onDraw throw on the mask check.
            this.maskDrawable = drawable;
        }
    }

    // Draws the mask, then the image on a second layer that is composited onto it with SRC_ATOP
    @Override
    protected void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        RectF rectF = this.boundsF;
        Drawable drawable = null;
        if (rectF == null) {
            Intrinsics.throwUninitializedPropertyAccessException("boundsF");
            rectF = null;
        }
        int saveLayer = canvas.saveLayer(rectF, this.layerPaint);
        Drawable boundedMask = this.maskDrawable;
        if (boundedMask == null) {
            Intrinsics.throwUninitializedPropertyAccessException("maskDrawable");
            boundedMask = null;
        }
        Rect rect = this.bounds;
        if (rect == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bounds");
            rect = null;
        }
        // Reapplied on each draw so a resized view gets a resized mask; the box spans the full
        // view, padding included.
        boundedMask.setBounds(rect);
        Drawable maskToDraw = this.maskDrawable;
        if (maskToDraw == null) {
            Intrinsics.throwUninitializedPropertyAccessException("maskDrawable");
        } else {
            drawable = maskToDraw;
        }
        drawable.draw(canvas);
        RectF imageLayerBounds = this.boundsF;
        if (imageLayerBounds == null) {
            Intrinsics.throwUninitializedPropertyAccessException("boundsF");
            imageLayerBounds = null;
        }
        canvas.saveLayer(imageLayerBounds, this.maskPaint);
        super.onDraw(canvas);
        // Restoring to the outer count closes the image layer first, merging it onto the mask,
        // then closes the mask layer onto the view.
        canvas.restoreToCount(saveLayer);
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        // For example, a 300 by 80 view yields (0, 0, 300, 80), the box used by both layers and
        // the mask.
        this.bounds = new Rect(0, 0, width, height);
        Rect rect = this.bounds;
        if (rect == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bounds");
            rect = null;
        }
        this.boundsF = new RectF(rect);
    }
}
