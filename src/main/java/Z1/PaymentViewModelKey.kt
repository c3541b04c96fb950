package Z1

/**
 * Hilt's view model key for PaymentViewModel (com.oblevel.okusuri.ui.chat.payment.PaymentViewModel): true marks it as a Hilt view model.
 */
object PaymentViewModelKey {
    @JvmStatic
    fun provide(): Boolean = true
}
