/*
 * Holds one static isSupported check, which returns true on every call.
 */
package app.medicine.search;

public abstract class FeatureFlags {
    public static boolean isSupported() {
        return true;
    }
}
