package camera.preview;

import camera.size.PreviewSize;

import android.graphics.Rect;

/**
 * Chooses the preview size that scales closest to match in both dimensions and match the aspect
 * ratio. This means our image will fill the entire available preview area, but may be stretched
 * and  distorted.
 */
public class StretchSizeStrategy extends SizeStrategy {

    @Override
    protected float computeScore(PreviewSize size, PreviewSize wantedSize) {
        if (size.width <= 0 || size.height <= 0) return 0f;

        // Each axis ratio is folded to at least 1, so twice too large and twice too small score
        // the same. For example, 1280 against 640 halves the score.
        float scaleScore = 1 / normalizeRatio(size.width * 1.0f / wantedSize.width)
                / normalizeRatio(size.height * 1.0f / wantedSize.height);

        // How far the size's aspect ratio is from the wanted one, as a ratio >= 1
        float ratioDiff = normalizeRatio(size.width * 1.0f / size.height
                / (wantedSize.width * 1.0f / wantedSize.height));
        float pixelsScore = 1 / ratioDiff / ratioDiff / ratioDiff;

        return scaleScore * pixelsScore;
    }

    /**
     * Returns the ratio relative to 1.
     */
    private static float normalizeRatio(float ratio) {
        // Maps r and 1/r to the same value; 0.5 and 2 both give 2.
        return (ratio < 1) ? 1 / ratio : ratio;
    }

    @Override
    public Rect computeFramingRect(PreviewSize previewSize, PreviewSize wantedSize) {
        // Always the whole wanted area, whatever the preview size, so the image is stretched to
        // fit it.
        return new Rect(0, 0, wantedSize.width, wantedSize.height);
    }
}
