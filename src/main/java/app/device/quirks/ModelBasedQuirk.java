package app.device.quirks;

import android.os.Build;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import y.g0_2;

public class ModelBasedQuirk implements g0_2 {
    private static final Set affectedModels = new HashSet<>(Arrays.asList("SM-A520W", "MOTOG3"));

    static boolean isAffectedModel() {
        // Upper-casing with a fixed locale makes the lookup case-insensitive against the
        // upper-case list.
        return affectedModels.contains(Build.MODEL.toUpperCase(Locale.US));
    }
}
