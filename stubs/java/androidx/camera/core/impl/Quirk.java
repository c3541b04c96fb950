// Stand-in for androidx.camera.core.impl.Quirk (CameraX; androidx.camera is not served by the registry).
// A marker for a device-specific camera workaround, as the project's device quirks implement it.
package androidx.camera.core.impl;

public interface Quirk {
}
