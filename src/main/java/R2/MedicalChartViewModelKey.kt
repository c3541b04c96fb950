package R2

/**
 * Hilt's view model key for MedicalChartViewModel (com.oblevel.okusuri.ui.myPage.patient.medicalChart.MedicalChartViewModel): true marks it as a Hilt view model.
 */
object MedicalChartViewModelKey {
    @JvmStatic
    fun provide(): Boolean = true
}
