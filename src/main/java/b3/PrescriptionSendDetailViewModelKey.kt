package b3

/**
 * Hilt's view model key for PrescriptionSendDetailViewModel (com.oblevel.okusuri.ui.prescriptionSend.detail.PrescriptionSendDetailViewModel): true marks it as a Hilt view model.
 */
object PrescriptionSendDetailViewModelKey {
    @JvmStatic
    fun provide(): Boolean = true
}
