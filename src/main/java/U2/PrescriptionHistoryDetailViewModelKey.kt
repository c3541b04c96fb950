package U2

/**
 * Hilt's view model key for PrescriptionHistoryDetailViewModel (com.oblevel.okusuri.ui.myPage.prescriptionHistory.PrescriptionHistoryDetailViewModel): true marks it as a Hilt view model.
 */
object PrescriptionHistoryDetailViewModelKey {
    @JvmStatic
    fun provide(): Boolean = true
}
