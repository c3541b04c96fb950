package R2

/**
 * Hilt's view model key for MedicalChartViewModel (com.oblevel.okusuri.ui.myPage.patient.medicalChart.MedicalChartViewModel): true marks it as a Hilt view model.
 */
object d_2 {
    @JvmStatic
    fun a(): Boolean = true
}
