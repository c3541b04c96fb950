package a3

/**
 * Hilt's view model key for PrescriptionSendCompleteViewModel (com.oblevel.okusuri.ui.prescriptionSend.complete.PrescriptionSendCompleteViewModel): true marks it as a Hilt view model.
 */
object e_2 {
    @JvmStatic
    fun a(): Boolean = true
}
