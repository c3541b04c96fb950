/*
 * Reports the feature as switched on, because isEnabled always returns true.
 */
package app.alarm2;

public abstract class FeatureFlags {

    public static boolean isEnabled() {
        return true;
    }

}
