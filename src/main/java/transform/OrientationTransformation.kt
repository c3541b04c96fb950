package transform

import android.graphics.Bitmap
import android.graphics.Matrix
import coil.size.Size
import coil.transform.Transformation

/**
 * Coil transformation used by PrescriptionSendPatientSelectViewModel.processImage: with
 * fixOrientation the decoded prescription image is turned a quarter turn (the rotate button);
 * without it the bitmap is returned unchanged.
 */
class OrientationTransformation(private val fixOrientation: Boolean) : Transformation {

    override val cacheKey: String = "${OrientationTransformation::class.java.name}-$fixOrientation"

    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        if (!fixOrientation) return input
        val matrix = Matrix().apply { postRotate(90f) }
        return Bitmap.createBitmap(input, 0, 0, input.width, input.height, matrix, true)
    }
}
