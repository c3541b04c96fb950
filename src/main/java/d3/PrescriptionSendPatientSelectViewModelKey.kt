package d3

/**
 * Hilt's view model key for PrescriptionSendPatientSelectViewModel (com.oblevel.okusuri.ui.prescriptionSend.patientSelect.PrescriptionSendPatientSelectViewModel): true marks it as a Hilt view model.
 */
object PrescriptionSendPatientSelectViewModelKey {
    @JvmStatic
    fun provide(): Boolean = true
}
