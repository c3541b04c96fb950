package camera.preview;

import camera.size.PreviewSize;

import android.graphics.Rect;
import android.util.Log;

/**
 * Scores preview sizes by scaling them to fill the target size, penalizing upscaling and
 * cropping, and centers the scaled preview on the target for framing.
 */
public class FillSizeStrategy extends SizeStrategy {
    private static final String TAG = "n";
    @Override
    protected float computeScore(PreviewSize size, PreviewSize targetSize) {
        if (size.width <= 0 || size.height <= 0) return 0f;

        PreviewSize scaledPreview = size.scaleToFill(targetSize);
        float scaleUpFactor = scaledPreview.width * 1.0f / size.width;
        if (scaleUpFactor > 1)
        {
            scaleUpFactor = (float) Math.pow(1 / scaleUpFactor, 1.1); // 1.1 extra penalty to scaling up
        }

        // dx*dy is target area over scaled area, and the score is the inverse cube. For example,
        // 1200x1000 scaled over a 1000x1000 target gives 0.833, and a score of about 1.73.
        float dx = targetSize.width * 1.0f / scaledPreview.width;
        float dy = targetSize.height * 1.0f / scaledPreview.height;
        float pixelsDiff = dx * dy;
        float pixelsScore = 1 / pixelsDiff / pixelsDiff / pixelsDiff;

        return scaleUpFactor * pixelsScore;
    }

    @Override
    public Rect computeFramingRect(PreviewSize previewResolution, PreviewSize canvasSize) {
        // Scale the preview up to fill the whole container, even if it means cropping the preview.
        PreviewSize previewInView = previewResolution.scaleToFill(canvasSize);
        Log.i(TAG, "Preview: " + previewResolution + "; Scaled: " + previewInView
                + "; Want: " + canvasSize);

        // dx is positive when the scaled preview overflows. For example, 1200 over 1000 gives dx =
        // 100 and a rect from -100 to 1100, cropping evenly on both sides.
        int dx = (previewInView.width - canvasSize.width) / 2;
        int dy = (previewInView.height - canvasSize.height) / 2;
        return new Rect(-dx, -dy, previewInView.width - dx, previewInView.height - dy);
    }
}
