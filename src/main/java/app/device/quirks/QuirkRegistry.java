/*
 * Holds one Quirks container, built when the class initializes from DeviceQuirkLoader.loadAll(),
 * and looks quirks up in it by type.
 */
package app.device.quirks;

import androidx.camera.core.impl.Quirk;
import androidx.camera.core.impl.Quirks;

public abstract class QuirkRegistry {
    private static final Quirks registry = new Quirks(DeviceQuirkLoader.loadAll());

    public static Quirk getQuirk(Class quirkType) {
        return registry.get(quirkType);
    }

    public static Quirks getRegistry() {
        return registry;
    }
}
