package v2

/**
 * Hilt's view model key for OtcMedicineRegisterViewModel (com.oblevel.okusuri.ui.medicineNotebook.register.otcMedicine.OtcMedicineRegisterViewModel): true marks it as a Hilt view model.
 */
object g_2 {
    @JvmStatic
    fun a(): Boolean = true
}
