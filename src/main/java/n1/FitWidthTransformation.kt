package n1

import android.graphics.Bitmap
import coil.size.Size
import coil.transform.Transformation

/**
 * Coil transformation used by ImageBindings.loadImageFitScreen: scales the bitmap to the given
 * width (the screen width), keeping its aspect ratio.
 */
class FitWidthTransformation(private val width: Int) : Transformation {

    override val cacheKey: String = "${FitWidthTransformation::class.java.name}-$width"

    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        if (width <= 0 || input.width == width) return input
        val height = maxOf(1, (input.height.toLong() * width / input.width).toInt())
        return Bitmap.createScaledBitmap(input, width, height, true)
    }
}
