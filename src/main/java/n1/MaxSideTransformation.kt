package n1

import android.graphics.Bitmap
import coil.size.Size
import coil.transform.Transformation

/**
 * Coil transformation used by ChatViewModel.sendImage before a picked image is uploaded: scales
 * the bitmap down so that its longer side is at most MAX_SIDE pixels, keeping its aspect ratio.
 * Smaller images are returned unchanged.
 */
class MaxSideTransformation : Transformation {

    override val cacheKey: String = "${MaxSideTransformation::class.java.name}-$MAX_SIDE"

    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        val longSide = maxOf(input.width, input.height)
        if (longSide <= MAX_SIDE) return input
        val width = maxOf(1, (input.width.toLong() * MAX_SIDE / longSide).toInt())
        val height = maxOf(1, (input.height.toLong() * MAX_SIDE / longSide).toInt())
        return Bitmap.createScaledBitmap(input, width, height, true)
    }

    private companion object {
        const val MAX_SIDE = 1920
    }
}
