package o2

/**
 * Hilt's view model key for PrescriptionDoctorEditViewModel (com.oblevel.okusuri.ui.medicineNotebook.edit.PrescriptionDoctorEditViewModel): true marks it as a Hilt view model.
 */
object n_2 {
    @JvmStatic
    fun a(): Boolean = true
}
