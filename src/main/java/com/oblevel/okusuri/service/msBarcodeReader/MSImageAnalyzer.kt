/*
 * Turns the luminance plane of each camera frame into a packed grayscale byte array and passes it,
 * with its width and height, to a new MsBarcodeReaderCaller for decoding. shouldFlipImage()
 * toggles the shared flag on every call, so consecutive frames alternate between mirrored and
 * unmirrored. The mirrored path sends the gray bytes through an ARGB_8888 Bitmap so that Matrix
 * mirroring can be used, then keeps one byte per pixel. Both paths first strip the rowStride
 * padding.
 */
package com.oblevel.okusuri.service.msBarcodeReader

import android.graphics.Bitmap
import android.graphics.Matrix
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import java.nio.ByteBuffer
import qr.data.QrCodeData

class MSImageAnalyzer(
    private val decodeResultListener: (QrCodeData?) -> Unit
) : ImageAnalysis.Analyzer {
    var shouldFlipImage: Boolean = false

    override fun analyze(image: ImageProxy) {
        val bytesAndWidthAndHeight: AnalyzedImage? = if (
            shouldFlipImage()
        ) {
            convertFromImageProxyToByteArrayWithImageFlipping(image)
        } else {
            convertFromImageProxyToByteArray(image)
        }
        // The proxy is closed once its bytes are copied and before decoding, so everything after
        // this uses the copy.
        image.close()
        bytesAndWidthAndHeight ?: return

        MsBarcodeReaderCaller(decodeResultListener).decodeImage(
            bytesAndWidthAndHeight.byteArray,
            bytesAndWidthAndHeight.width,
            bytesAndWidthAndHeight.height
        )
    }

    /**
     * equals and hashCode compare only the pixel bytes; width and height are ignored.
     */
    private data class AnalyzedImage(
        val byteArray: ByteArray,
        val width: Int,
        val height: Int
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as AnalyzedImage

            if (!byteArray.contentEquals(other.byteArray)) return false

            return true
        }

        override fun hashCode(): Int {
            return byteArray.contentHashCode()
        }
    }

    private fun convertFromImageProxyToByteArray(imageProxy: ImageProxy): AnalyzedImage {
        // YUV_420_888 format
        val plane: ImageProxy.PlaneProxy = imageProxy.planes[0]
        val rowStride: Int = plane.rowStride
        val yBuffer: ByteBuffer = plane.buffer
        val width: Int = imageProxy.width
        val height: Int = imageProxy.height

        val yBytes: ByteArray = if (rowStride != width) {
            val raw: ByteArray = yBuffer.toByteArray()
            shapingPadding(raw, height, width, rowStride)
        } else {
            yBuffer.toByteArray()
        }

        // Width is worked out from the byte count, so after shapingPadding it is the padded width:
        // width 638 and height 480 give 640 × 480 bytes, and 307200 / 480 = 640.
        return AnalyzedImage(
            yBytes,
            yBytes.size / height,
            height
        )
    }

    private fun convertFromImageProxyToByteArrayWithImageFlipping(imageProxy: ImageProxy): AnalyzedImage? {
        // YUV_420_888 format
        val plane: ImageProxy.PlaneProxy = imageProxy.planes[0]
        val rowStride: Int = plane.rowStride
        val yBuffer: ByteBuffer = plane.buffer
        val width: Int = imageProxy.width
        val height: Int = imageProxy.height

        // 読み取ったデータに対して鏡写し処理を行う
        val raw: ByteArray = if (rowStride != width) {
            val rawData: ByteArray = yBuffer.toByteArray()
            shapingPadding(rawData, height, width, rowStride)
        } else {
            yBuffer.toByteArray()
        }
        // Each gray byte becomes four bytes, three equal color bytes plus -1 (0xFF) for opaque
        // alpha, to match ARGB_8888's four bytes per pixel.
        val colorArray = ByteArray(raw.size * 4)
        for (idx: Int in raw.indices) {
            val gray = raw[idx]
            colorArray[idx * 4] = gray
            colorArray[idx * 4 + 1] = gray
            colorArray[idx * 4 + 2] = gray
            colorArray[idx * 4 + 3] = -1
        }

        // raw.size / height is the padded width, so the bitmap holds exactly raw.size pixels,
        // which the raw.size * 4 byte buffer fills.
        val colorBitmap: Bitmap = Bitmap.createBitmap(
            raw.size / height,
            height,
            Bitmap.Config.ARGB_8888
        )
        colorBitmap.copyPixelsFromBuffer(
            ByteBuffer.wrap(colorArray)
        )

        val colorFlipBitmap = flipImage(
            colorBitmap
        ) ?: return null

        // 情報量を消してYUV_420_888のYチャンネルの情報だけを送る
        val colorByteBuffer: ByteBuffer = ByteBuffer.allocate(
            colorFlipBitmap.byteCount
        )
        colorFlipBitmap.copyPixelsToBuffer(
            colorByteBuffer
        )
        val colorFlipByteArray: ByteArray = colorByteBuffer.array()

        val flipArray = ByteArray(
            colorFlipBitmap.width * colorFlipBitmap.height
        )
        // All color bytes of each pixel were equal, so the first of each four-byte group carries
        // the gray value.
        for (idx: Int in flipArray.indices) {
            val AGrayRBG = colorFlipByteArray[idx * 4]
            flipArray[idx] = AGrayRBG
        }

        return AnalyzedImage(
            flipArray,
            colorFlipBitmap.width,
            colorFlipBitmap.height
        )
    }

    /**
     * rawData must hold at least (height − 1) × rowStride + width bytes, because each of the
     * height rows copies width bytes starting at a multiple of rowStride.
     */
    private fun shapingPadding(
        rawData: ByteArray,
        height: Int,
        width: Int,
        rowStride: Int
    ): ByteArray {
        // 各行からrowStrideの余分を除き、行幅を4の倍数に揃えて詰め直す
        val remainder = width % 4
        val paddedWidth = if (remainder == 0) {
            width
        } else {
            // For width 641, the remainder is 1, giving 641 + 4 − 1 = 644.
            width + 4 - remainder
        }

        val dataBytes = ByteArray(
            height * paddedWidth
        )
        // パディングのある部分は0を一応指定
        dataBytes.fill(
            0
        )

        var sourceStart = 0
        var distStart = 0

        // The source moves by rowStride and the destination by paddedWidth, which drops the stride
        // padding and leaves zeros in the extra columns.
        for (row: Int in 1..height) {
            rawData.copyInto(
                destination = dataBytes,
                startIndex = sourceStart,
                destinationOffset = distStart,
                endIndex = sourceStart + width
            )
            distStart += paddedWidth
            sourceStart += rowStride
        }

        return dataBytes
    }

    // 画像を左右反転する
    private fun flipImage(
        colorBitmap: Bitmap
    ): Bitmap? {
        val matrix = Matrix().apply {
            // Scaling x by −1 about the center swaps left and right while keeping the image in
            // place.
            postScale(
                -1f,
                1f,
                colorBitmap.width / 2f,
                colorBitmap.height / 2f
            )
        }
        return Bitmap.createBitmap(
            colorBitmap,
            0,
            0,
            colorBitmap.width,
            colorBitmap.height,
            matrix,
            true
        )
    }

    private fun shouldFlipImage(): Boolean {
        // The field is inverted before it is returned, so calls alternate true, false, true,
        // starting with true from the initial false.
        shouldFlipImage = !shouldFlipImage
        return shouldFlipImage
    }

    private fun ByteBuffer.toByteArray(): ByteArray {
        // Rewinding reads the whole buffer from position 0 whatever was read before.
        rewind()    // 先頭にいく
        val data: ByteArray = ByteArray(remaining())
        get(data)
        return data
    }
}
