package v2

/**
 * Hilt's view model key for OtcMedicineRegisterViewModel (com.oblevel.okusuri.ui.medicineNotebook.register.otcMedicine.OtcMedicineRegisterViewModel): true marks it as a Hilt view model.
 */
object OtcMedicineRegisterViewModelKey {
    @JvmStatic
    fun provide(): Boolean = true
}
