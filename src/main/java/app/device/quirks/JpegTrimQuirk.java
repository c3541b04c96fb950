/*
 * Repairs JPEG bytes from a captured ImageProxy on matched devices. extractJpegBytes copies the
 * first plane and, unless a start-of-scan marker can be reached by walking the segments, drops
 * everything before the next start-of-image marker.
 */
package app.device.quirks;

import android.os.Build;

import androidx.camera.core.ImageProxy;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import androidx.camera.core.impl.Quirk;

public final class JpegTrimQuirk implements Quirk {
    private static final Set affectedDevices = new HashSet<>(Arrays.asList("A24"));

    // Walks the JPEG segments and looks for the 0xFF 0xDA start-of-scan marker.
    private boolean containsStartOfScan(byte[] bytes) {
        // Starts after the first two bytes and jumps by each segment's big-endian length field
        // plus 2; a byte other than 0xFF at a marker position ends the walk with false.
        for (int index = 2; index + 4 <= bytes.length; index += ((bytes[index + 2] & 0xff) << 8 | bytes[index + 3] & 0xff) + 2) {
            byte marker = bytes[index];
            if (marker != -1) {
                break;
            }
            if (marker == -1 && bytes[index + 1] == -38) {
                return true;
            }
        }
        return false;
    }

    // Returns the offset of the next 0xFF 0xD8 start-of-image marker, or -1.
    private int findStartOfImage(byte[] bytes) {
        // Starts at 2, so a marker in the first two bytes is never returned.
        int offset = 2;
        while (true) {
            int next = offset + 1;
            if (next >= bytes.length) {
                return -1;
            }
            if (bytes[offset] == -1 && bytes[next] == -40) {
                return offset;
            }
            offset = next;
        }
    }

    private static boolean isAffectedSamsung() {
        // The device name is upper-cased with Locale.US before lookup, so the set holds uppercase
        // names; the brand comparison ignores case.
        return "Samsung".equalsIgnoreCase(Build.BRAND) && affectedDevices.contains(Build.DEVICE.toUpperCase(Locale.US));
    }

    static boolean shouldApplyQuirk() {
        return isAffectedSamsung();
    }

    public byte[] extractJpegBytes(ImageProxy image) {
        ImageProxy.PlaneProxy[] planes = image.getPlanes();
        int offset = 0;
        ByteBuffer buffer = planes[0].getBuffer();
        byte[] bytes = new byte[buffer.capacity()];
        // rewind resets the position so the copy starts at the buffer's first byte.
        buffer.rewind();
        buffer.get(bytes);
        if (!containsStartOfScan(bytes)) {
            offset = findStartOfImage(bytes);
            if (offset == -1) {
                // When no start-of-image marker is found, the whole copied array is returned
                // untouched.
                return bytes;
            }
        }
        return Arrays.copyOfRange(bytes, offset, buffer.limit());
    }
}
