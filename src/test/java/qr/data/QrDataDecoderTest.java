/*
 * Checks QrDataDecoder.decode2 on two byte forms of slip text. Shift_JIS bytes with one trailing
 * zero byte must come back as the text without it, and UTF-8 bytes must come back unchanged.
 */
package qr.data;

import static org.junit.Assert.assertEquals;

import java.nio.charset.Charset;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The JAHIS QR text of a dispensing slip is decoded from the scanner's raw bytes. */
@RunWith(RobolectricTestRunner.class)
public class QrDataDecoderTest {

    @Test
    public void shiftJisSlipWithTrailingNulDecodes() {
        String slip = "JAHISTC07,1\r\n1,山田太郎,1,19800101\r\n";
        byte[] sjis = slip.getBytes(Charset.forName("Shift_JIS"));
        // copyOf pads the new last byte with zero, which the decoder must not turn into a
        // character.
        byte[] withNul = java.util.Arrays.copyOf(sjis, sjis.length + 1);
        assertEquals(slip, QrDataDecoder.INSTANCE.decode2(withNul));
    }

    @Test
    public void utf8TextDecodesAsItIs() {
        String text = "JAHISTC07,1\r\n201,1,ロキソニン錠60mg,3,錠,1\r\n";
        assertEquals(text, QrDataDecoder.INSTANCE.decode2(text.getBytes(Charset.forName("UTF-8"))));
    }
}
