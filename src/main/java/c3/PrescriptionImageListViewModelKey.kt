package c3

/**
 * Hilt's view model key for PrescriptionImageListViewModel (com.oblevel.okusuri.ui.prescriptionSend.imageList.PrescriptionImageListViewModel): true marks it as a Hilt view model.
 */
object PrescriptionImageListViewModelKey {
    @JvmStatic
    fun provide(): Boolean = true
}
