package U2

/**
 * Hilt's view model key for PrescriptionHistoryViewModel (com.oblevel.okusuri.ui.myPage.prescriptionHistory.PrescriptionHistoryViewModel): true marks it as a Hilt view model.
 */
object PrescriptionHistoryViewModelKey {
    @JvmStatic
    fun provide(): Boolean = true
}
