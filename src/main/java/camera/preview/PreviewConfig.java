package camera.preview;

import camera.size.PreviewSize;

import android.graphics.Rect;

import java.util.List;

/**
 * Holds the camera id and the target view finder size. The size strategy defaults to
 * FillSizeStrategy until setSizeStrategy replaces it.
 */
public class PreviewConfig {

    /**
     * The id of the camera to configure.
     */
    private int cameraId;

    /**
     * The target size for the preview surface. Modify {@link #sizeStrategy} to control scaling.
     */
    private PreviewSize previewSize;

    private SizeStrategy sizeStrategy;
    private boolean rotated = false;


    public PreviewConfig(int cameraId, PreviewSize previewSize)
    {
        sizeStrategy = new FillSizeStrategy();
        this.cameraId = cameraId;
        this.previewSize = previewSize;
    }

    /**
     * Returns the best preview size from the given list for the target size, rotated if requested.
     */
    public PreviewSize findBestPreviewSize(List previewSizes, boolean rotated)
    {
        // The rotated target is used when requested, so camera sizes are compared against the
        // matching orientation.
        PreviewSize targetSize = getPreviewSize(rotated);
        return sizeStrategy.chooseBestSize(previewSizes, targetSize);
    }

    /**
     * Returns the view finder size for the given rotation.
     */
    public PreviewSize getPreviewSize(boolean rotated)
    {
        // A null target makes sortBySuitability leave the list unsorted, and chooseBestSize then
        // returns its first entry.
        if (previewSize == null) return null;
        return rotated ? previewSize.rotate() : previewSize;
    }

    /**
     * Returns the Camera ID to use for this config.
     */
    public int getCameraId()
    {
        return cameraId;
    }

    public Rect getFramingRect(PreviewSize previewResolution)
    {
        // Framing always uses the unrotated target size.
        return sizeStrategy.computeFramingRect(previewResolution, previewSize);
    }

    public void setSizeStrategy(SizeStrategy sizeStrategy)
    {
        this.sizeStrategy = sizeStrategy;
    }

}
