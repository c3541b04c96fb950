package d3

/**
 * Hilt's view model key for PrescriptionSendPatientSelectViewModel (com.oblevel.okusuri.ui.prescriptionSend.patientSelect.PrescriptionSendPatientSelectViewModel): true marks it as a Hilt view model.
 */
object h_2 {
    @JvmStatic
    fun a(): Boolean = true
}
