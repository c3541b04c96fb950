package com.oblevel.okusuri.ui.medicineNotebook.show.oneTimeCode

import android.graphics.Bitmap
import androidx.lifecycle.SavedStateHandle
import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.BarcodeEncoder
import com.oblevel.okusuri.ui.base.BaseViewModel

/**
 * View model variable of the one-time code layout (OneTimeCodeBinding2): the code handed in under
 * KEY_ONE_TIME_CODE, shown as text, as a QR code and as a barcode. No code gives no images.
 */
class OneTimeCodeViewModel(savedState: SavedStateHandle) : BaseViewModel() {
    val oneTimeCode: String = savedState.get<String>(KEY_ONE_TIME_CODE).orEmpty()

    val qrBitmap: Bitmap? = encode(BarcodeFormat.QR_CODE, 512, 512)

    val barcodeBitmap: Bitmap? = encode(BarcodeFormat.CODE_128, 800, 200)

    private fun encode(format: BarcodeFormat, width: Int, height: Int): Bitmap? =
        if (oneTimeCode.isEmpty()) null else BarcodeEncoder().encodeBitmap(oneTimeCode, format, width, height)

    companion object {
        const val KEY_ONE_TIME_CODE = "KEY_ONE_TIME_CODE"
    }
}
