package r2

/**
 * Hilt's view model key for BarCodeCameraViewModel (com.oblevel.okusuri.ui.medicineNotebook.register.barCode.BarCodeCameraViewModel): true marks it as a Hilt view model.
 */
object BarCodeCameraViewModelKey {
    @JvmStatic
    fun provide(): Boolean = true
}
