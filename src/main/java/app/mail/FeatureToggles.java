/*
 * Feature switch whose isEnabled always returns true, so callers always take the enabled path.
 */
package app.mail;

/**
 * 機能トグル
 */
public abstract class FeatureToggles {
    public static boolean isEnabled() {
        return true;
    }
}
