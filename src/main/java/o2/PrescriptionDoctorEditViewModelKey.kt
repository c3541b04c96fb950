package o2

/**
 * Hilt's view model key for PrescriptionDoctorEditViewModel (com.oblevel.okusuri.ui.medicineNotebook.edit.PrescriptionDoctorEditViewModel): true marks it as a Hilt view model.
 */
object PrescriptionDoctorEditViewModelKey {
    @JvmStatic
    fun provide(): Boolean = true
}
