/*
 * A CameraX quirk that applies when the device model, upper-cased with Locale.US, is in a fixed
 * set, so the set must hold uppercase names.
 */
package app.device.quirks;

import android.os.Build;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import androidx.camera.core.impl.Quirk;

public class ModelBasedQuirk implements Quirk {
    private static final Set affectedModels = new HashSet<>(Arrays.asList("SM-A520W", "MOTOG3"));

    static boolean isAffectedModel() {
        return affectedModels.contains(Build.MODEL.toUpperCase(Locale.US));
    }
}
