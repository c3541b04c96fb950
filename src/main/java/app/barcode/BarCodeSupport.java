package app.barcode;

/**
 * Abstract, so never instantiated; callers use the static isSupported.
 */
public abstract class BarCodeSupport {

    // Barcode scanning is always available.
    public static boolean isSupported() {

        return true;
    }
}
