package f3

/**
 * Hilt's view model key for PrescriptionSendTopViewModel (com.oblevel.okusuri.ui.prescriptionSend.top.PrescriptionSendTopViewModel): true marks it as a Hilt view model.
 */
object PrescriptionSendTopViewModelKey {
    @JvmStatic
    fun provide(): Boolean = true
}
