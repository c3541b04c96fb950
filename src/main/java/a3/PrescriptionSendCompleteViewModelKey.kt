package a3

/**
 * Hilt's view model key for PrescriptionSendCompleteViewModel (com.oblevel.okusuri.ui.prescriptionSend.complete.PrescriptionSendCompleteViewModel): true marks it as a Hilt view model.
 */
object PrescriptionSendCompleteViewModelKey {
    @JvmStatic
    fun provide(): Boolean = true
}
