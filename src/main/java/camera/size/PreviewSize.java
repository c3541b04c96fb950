package camera.size;

/**
 * A width and height in pixels, of a camera preview or of the surface that shows it, with the
 * aspect-preserving scalings the size strategies compare.
 */
public class PreviewSize implements Comparable<PreviewSize> {
    public final int width;
    public final int height;

    public PreviewSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** The same size turned by 90 degrees: width and height swapped. */
    public PreviewSize rotate() {
        return new PreviewSize(height, width);
    }

    /**
     * Scales this size, keeping its aspect ratio, so that it fits inside the given size: one side
     * equals the container's and the other is not larger.
     */
    public PreviewSize scaleToFit(PreviewSize into) {
        if (width * into.height >= into.width * height) {
            // Relatively wider than the container: the widths match.
            return new PreviewSize(into.width, height * into.width / width);
        } else {
            return new PreviewSize(width * into.height / height, into.height);
        }
    }

    /**
     * Scales this size, keeping its aspect ratio, so that it covers the given size: one side equals
     * the container's and the other is not smaller.
     */
    public PreviewSize scaleToFill(PreviewSize into) {
        if (width * into.height <= into.width * height) {
            // Relatively narrower than the container: the widths match.
            return new PreviewSize(into.width, height * into.width / width);
        } else {
            return new PreviewSize(width * into.height / height, into.height);
        }
    }

    @Override
    public int compareTo(PreviewSize other) {
        return Integer.compare(width * height, other.width * other.height);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PreviewSize)) return false;
        PreviewSize size = (PreviewSize) o;
        return width == size.width && height == size.height;
    }

    @Override
    public int hashCode() {
        return 31 * width + height;
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }
}
