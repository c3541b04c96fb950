/*
 * A CameraX quirk whose applicability check returns true on every device.
 */
package app.device.quirks;

import androidx.camera.core.impl.Quirk;

public class AlwaysTrueQuirk implements Quirk {
    static boolean isApplicable() {
        return true;
    }
}
