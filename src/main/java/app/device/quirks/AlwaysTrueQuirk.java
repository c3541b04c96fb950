package app.device.quirks;

import y.g0_2;

public class AlwaysTrueQuirk implements g0_2 {
    /**
     * Applies on every device; nothing is checked.
     */
    static boolean isApplicable() {
        return true;
    }
}
