// Stand-in for androidx.camera.core.impl.Quirks (CameraX; androidx.camera is not served by the registry).
// Holds the quirks that apply to this device and finds one by its type.
package androidx.camera.core.impl;

import java.util.ArrayList;
import java.util.List;

public class Quirks {
    private final List<Quirk> quirks;

    public Quirks(List<Quirk> quirks) {
        this.quirks = new ArrayList<>(quirks);
    }

    /** The first quirk that is an instance of the given type, or null. */
    @SuppressWarnings("unchecked")
    public <T extends Quirk> T get(Class<T> quirkClass) {
        for (Quirk quirk : quirks) {
            if (quirkClass.isInstance(quirk)) {
                return (T) quirk;
            }
        }
        return null;
    }
}
