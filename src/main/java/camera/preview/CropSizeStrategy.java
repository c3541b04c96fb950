package camera.preview;

import camera.size.PreviewSize;

import android.graphics.Rect;
import android.util.Log;

/**
 * Scores preview sizes by scaling them to fit the target size, penalizing upscaling and
 * sizes far from the target, and centers the scaled preview on the target for framing.
 */
public class CropSizeStrategy extends SizeStrategy {
    private static final String TAG = "l";
    @Override
    protected float computeScore(PreviewSize size, PreviewSize targetSize) {
        if (size.width <= 0 || size.height <= 0)
        {
            return 0f;
        }

        PreviewSize scaledPreview = size.scaleToFit(targetSize);
        // Above 1 means the preview is enlarged. For example, 640 wide scaled to 1280 gives 2,
        // which the next step turns into (1/2)^1.1 ≈ 0.47.
        float scaleUpFactor = scaledPreview.width * 1.0f / size.width;
        if (scaleUpFactor > 1)
        {
            scaleUpFactor = (float) Math.pow(1 / scaleUpFactor, 1.1); // 1.1 extra penalty to scaling up
        }

        // The sum is 2 when the scaled preview matches the target exactly, giving a pixel score of
        // 1/2/2 = 0.25.
        float pixelsDiffX = targetSize.width * 1.0f / scaledPreview.width;
        float pixelsDiffY = targetSize.height * 1.0f / scaledPreview.height;
        float pixelsDiff = pixelsDiffX + pixelsDiffY;
        float pixelsScore = 1 / pixelsDiff / pixelsDiff;

        return scaleUpFactor * pixelsScore;
    }

    @Override
    public Rect computeFramingRect(PreviewSize preview, PreviewSize container) {
        // Center the scaled preview on the container.
        PreviewSize previewInView = preview.scaleToFit(container);
        Log.i(TAG, "Preview: " + preview + "; Scaled: " + previewInView
                + "; Want: " + container);

        // dx is negative when the scaled preview is narrower. For example, 800 inside 1000 gives
        // dx = -100 and a rect from 100 to 900.
        int dx = (previewInView.width - container.width) / 2;
        int dy = (previewInView.height - container.height) / 2;
        return new Rect(-dx, -dy, previewInView.width - dx, previewInView.height - dy);
    }
}
