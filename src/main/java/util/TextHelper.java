package util;

/**
 * Text shown by data-binding expressions: a null value shows as an empty string.
 */
public final class TextHelper {
    private TextHelper() {
    }

    public static String format(String text) {
        return text != null ? text : "";
    }
}
