package camera.size;

import android.graphics.Rect;

/** The outcome of setting up a camera preview: the preview size chosen and where it is drawn. */
public class PreviewResult {
    private final PreviewSize previewSize;
    private final Rect framingRect;

    public PreviewResult(PreviewSize previewSize, Rect framingRect) {
        this.previewSize = previewSize;
        this.framingRect = framingRect;
    }

    public PreviewSize getPreviewSize() {
        return previewSize;
    }

    public Rect getFramingRect() {
        return framingRect;
    }
}
