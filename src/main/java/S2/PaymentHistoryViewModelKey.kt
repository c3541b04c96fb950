package S2

/**
 * Hilt's view model key for PaymentHistoryViewModel (com.oblevel.okusuri.ui.myPage.paymentHistory.PaymentHistoryViewModel): true marks it as a Hilt view model.
 */
object PaymentHistoryViewModelKey {
    @JvmStatic
    fun provide(): Boolean = true
}
