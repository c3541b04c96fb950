package app.device.quirks;

import y.g0_2;

/**
 * Marker interface with no members; it only groups quirks by type.
 */
public interface SurfaceQuirk extends g0_2 {
}
