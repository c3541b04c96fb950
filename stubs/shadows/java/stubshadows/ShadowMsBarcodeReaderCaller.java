// Stand-in for the native QR decoder libMsBarcodeReaderController, which MsBarcodeReaderCaller loads and
// which is not in the tree: a Robolectric shadow of the caller's native method (registered in
// robolectric.properties) that decodes the frame with zxing core and answers through the caller's
// callback(...) as the native library does.
package stubshadows;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.oblevel.okusuri.service.msBarcodeReader.MsBarcodeReaderCaller;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

@Implements(MsBarcodeReaderCaller.class)
public class ShadowMsBarcodeReaderCaller {
    @RealObject
    private MsBarcodeReaderCaller caller;

    /** Loads no native library: this shadow is the decoder. */
    @Implementation
    protected static void __staticInitializer__() {
    }

    /**
     * Reads one QR code from the luminance frame of width by height bytes, row after row. A code is answered with its text, the structured-append total, its
     * position and parity (0, 0, 0 for a code that stands alone); a frame without one gets no answer.
     */
    @Implementation
    protected void nativeDecodeImage(byte[] imageBytes, int width, int height) {
        PlanarYUVLuminanceSource frame = new PlanarYUVLuminanceSource(imageBytes, width, height, 0, 0, width, height, false);
        Result result;
        try {
            result = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(frame)), Map.of(DecodeHintType.TRY_HARDER, true));
        } catch (ReaderException e) {
            return;
        }
        Map<ResultMetadataType, Object> metadata = result.getResultMetadata();
        int sequence = metadata != null && metadata.containsKey(ResultMetadataType.STRUCTURED_APPEND_SEQUENCE)
                ? (Integer) metadata.get(ResultMetadataType.STRUCTURED_APPEND_SEQUENCE) : -1;
        int parity = sequence < 0 ? 0 : (Integer) metadata.get(ResultMetadataType.STRUCTURED_APPEND_PARITY);
        caller.callback(result.getText().getBytes(StandardCharsets.UTF_8), sequence < 0 ? 0 : (sequence & 0xF) + 1,
                sequence < 0 ? 0 : sequence >> 4, parity);
    }
}
