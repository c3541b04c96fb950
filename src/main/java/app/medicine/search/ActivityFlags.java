/*
 * Holds one static isAvailable check, which returns true on every call.
 */
package app.medicine.search;

public abstract class ActivityFlags {
    public static boolean isAvailable() {
        return true;
    }
}
