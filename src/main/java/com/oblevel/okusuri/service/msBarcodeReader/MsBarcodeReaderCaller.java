/*
 * Bridges a native barcode decoder to a Kotlin listener. Loading the class loads the
 * MsBarcodeReaderController library. decodeImage forwards raw image bytes to the native method,
 * and callback turns a result byte array plus its status, length and message into a QrCodeData
 * that it hands to the listener given at construction.
 */
package com.oblevel.okusuri.service.msBarcodeReader;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import qr.data.QrCodeData;
import qr.data.QrDataDecoder;

public final class MsBarcodeReaderCaller {
    public static final Companion Companion = new Companion(null);
    private final Function1<? super QrCodeData, Unit> decodeResultListener;

    static {
        // This runs once, when the class is initialized, so the native method can be bound before
        // any instance uses it.
        System.loadLibrary("MsBarcodeReaderController");
    }

    public MsBarcodeReaderCaller(Function1<? super QrCodeData, Unit> decodeResultListener) {
        Intrinsics.checkNotNullParameter(decodeResultListener, "decodeResultListener");
        this.decodeResultListener = decodeResultListener;
    }

    /**
     * Nothing in this class calls callback. The bytes are decoded with QrDataDecoder.decode2, and
     * the message int is stored as its decimal string, so 12 becomes "12".
     */
    public final void callback(byte[] byteArray, int status, int length, int message) {
        Intrinsics.checkNotNullParameter(byteArray, "byteArray");

        QrDataDecoder qrDecoder = QrDataDecoder.INSTANCE;
        String str = qrDecoder.decode2(byteArray);

        QrCodeData qrReadData = new QrCodeData(str, status, length, String.valueOf(message));

        // The listener runs on whichever thread called callback.
        this.decodeResultListener.invoke(qrReadData);
    }

    public final void decodeImage(byte[] imageByteArray, int width, int height) {
        Intrinsics.checkNotNullParameter(imageByteArray, "imageByteArray");
        // A null image array throws NullPointerException before the native call is made.
        nativeDecodeImage(imageByteArray, width, height);
    }

    private final native void nativeDecodeImage(byte[] imageBytes, int width, int height);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
