package app.device.quirks;

import y.g0_2;
import y.h0_2;

public abstract class QuirkRegistry {
    /**
     * Built once when the class loads; every getQuirk call searches this same registry.
     */
    private static final h0_2 registry = new h0_2(DeviceQuirkLoader.loadAll());

    public static g0_2 getQuirk(Class quirkType) {
        return registry.b(quirkType);
    }

    public static h0_2 getRegistry() {
        return registry;
    }
}
