package Z1

/**
 * Hilt's view model key for PaymentViewModel (com.oblevel.okusuri.ui.chat.payment.PaymentViewModel): true marks it as a Hilt view model.
 */
object d_2 {
    @JvmStatic
    fun a(): Boolean = true
}
