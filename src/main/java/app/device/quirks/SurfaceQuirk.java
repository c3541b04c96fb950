/*
 * A CameraX Quirk subtype that adds no members.
 */
package app.device.quirks;

import androidx.camera.core.impl.Quirk;

public interface SurfaceQuirk extends Quirk {
}
