package util;

/**
 * Text shown by data-binding expressions (the patient screen's phone number): grouped as the app's
 * phone number formatter does; a null value shows as an empty string.
 */
public final class TextHelper {
    private TextHelper() {
    }

    public static String format(String text) {
        return text != null ? app.bindingadapters.ui.StringUtils.formatPhoneNumber(text) : "";
    }
}
