package o2

/**
 * Hilt's view model key for OtcMedicineEditViewModel (com.oblevel.okusuri.ui.medicineNotebook.edit.OtcMedicineEditViewModel): true marks it as a Hilt view model.
 */
object d_2 {
    @JvmStatic
    fun a(): Boolean = true
}
