/*
 * Turns the raw byte payload of a QR code into text by trying character sets in a fixed order and
 * returning the first one that decodes without error. Callers use the shared INSTANCE, and decode2
 * trims a trailing zero byte and turns a total failure into an empty string.
 */
package qr.data;

import android.util.Log;

import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;

/**
 * QRCode デコーダ
 */
public final class QrDataDecoder {
    public static final QrDataDecoder INSTANCE = new QrDataDecoder();
    private static final String TAG = QrDataDecoder.class.getName();

    private QrDataDecoder() {
    }

    /**
     * デコードする
     * @param byteBuffer デコード対象
     * @param charset 最初に試す文字コード
     * @return QRCode 文字列
     */
    private String decodeBuffer(ByteBuffer byteBuffer, Charset charset) {
        // Each newDecoder() reports malformed or unmappable input by throwing
        // CharacterCodingException instead of substituting characters. A failure therefore moves
        // on to the next charset, in the order: the given charset, Shift_JIS, UTF-8, ISO-8859-1,
        // US-ASCII.
        Log.d(TAG, "decodeData(...)");
        try {
            CharSequence charSequence = (CharSequence) charset.newDecoder().decode(byteBuffer).toString();
            return charSequence.toString();
        } catch (CharacterCodingException ignored) {
        }

        try {
            // A failed attempt may have advanced the buffer position, so it is reset to zero.
            // rewind keeps the limit, so a trimmed trailing byte stays excluded.
            byteBuffer.rewind();
            Charset charset2 = Charset.forName("Shift_JIS");
            CharSequence charSequence2 = (CharSequence) charset2.newDecoder().decode(byteBuffer).toString();
            return charSequence2.toString();
        } catch (CharacterCodingException ignored) {
        }

        try {
            byteBuffer.rewind();
            Charset charset3 = Charset.forName("UTF-8");
            CharSequence charSequence3 = (CharSequence) charset3.newDecoder().decode(byteBuffer).toString();
            return charSequence3.toString();
        } catch (CharacterCodingException ignored) {
        }

        try {
            byteBuffer.rewind();
            Charset charset4 = Charset.forName("ISO-8859-1");
            CharSequence charSequence4 = (CharSequence) charset4.newDecoder().decode(byteBuffer).toString();
            return charSequence4.toString();
        } catch (CharacterCodingException ignored) {
        }

        try {
            byteBuffer.rewind();
            Charset charset5 = Charset.forName("US-ASCII");
            CharSequence charSequence5 = (CharSequence) charset5.newDecoder().decode(byteBuffer).toString();
            return charSequence5.toString();
        } catch (CharacterCodingException ignored) {
            return null;
        }
    }

    /**
     * デコードする
     * @param qrData
     * @return QRCode 文字列
     */
    public String decode2(byte[] qrData) {
        ByteBuffer buffer;
        // 末尾のヌル文字は除外する
        if (qrData.length > 0 && qrData[qrData.length - 1] == 0) {
            buffer = ByteBuffer.wrap(qrData, 0, qrData.length - 1);
        } else {
            buffer = ByteBuffer.wrap(qrData);
        }
        String decoded = this.decodeBuffer(buffer, Charset.forName("UTF-8"));
        if (decoded == null) {
            decoded = "";
        }
        return decoded;
    }
}
