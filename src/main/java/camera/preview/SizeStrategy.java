package camera.preview;

import camera.size.PreviewSize;

import android.graphics.Rect;
import android.util.Log;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Analyzes a list of camera preview sizes to compute a best size for the "view finder", which is
 * the surface that holds the preview picture.
 */
public abstract class SizeStrategy {
    private static final String TAG = "q";

    /**
     * Returns a list of all preview sizes, ordered from best to worst fit in the given
     * view finder size.
     */
    public List sortBySuitability(List supportedPreviewSizes, final PreviewSize targetSize)
    {
        // A null target returns the list in its given order, and chooseBestSize then takes its
        // first element.
        if (targetSize == null)
        {
            return supportedPreviewSizes;
        }

        // Sorts in place, so the caller's list is reordered. Elements must be PreviewSize, or the
        // comparator throws ClassCastException. Scores are recomputed on every comparison.
        Collections.sort(supportedPreviewSizes, new Comparator<PreviewSize>()
        {
            @Override
            public int compare(PreviewSize a, PreviewSize b)
            {
                float aScore = computeScore(a, targetSize);
                float bScore = computeScore(b, targetSize);
                // Swapped arguments give descending order. Collections.sort is stable, so equal
                // scores keep their original relative order.
                return Float.compare(bScore, aScore); // Biggest preference first.
            }
        });
        return supportedPreviewSizes;
    }

    /**
     * Returns the preview size that scores best for the target size.
     * @param supportedPreviewSizes List of size available on the camera.
     * @param targetSize The desired size, generally the size of the view finder on the screen.
     * @return The best scoring preview size.
     */
    public PreviewSize chooseBestSize(List supportedPreviewSizes, PreviewSize targetSize)
    {
        List sortedSizes = sortBySuitability(supportedPreviewSizes, targetSize);
        Log.i(TAG, "Viewfinder size: " + targetSize);
        Log.i(TAG, "Preview in order of preference: " + sortedSizes);
        // An empty list throws IndexOutOfBoundsException here.
        return (PreviewSize) sortedSizes.get(0);
    }

    /**
     * Scores one preview size compared to a desired target size.
     *
     * @param previewSize The possible preview size.
     * @param targetSize The desired size.
     * @return float score. Higher is better.
     */
    protected abstract float computeScore(PreviewSize previewSize, PreviewSize targetSize);

    /**
     * Computes the frame Rect on the screen for a preview of the given size.
     * @param previewSize Camera preview size.
     * @param canvasSize The android surface size.
     * @return The frame Rect to draw the preview image in.
     */
    public abstract Rect computeFramingRect(PreviewSize previewSize, PreviewSize canvasSize);
}
