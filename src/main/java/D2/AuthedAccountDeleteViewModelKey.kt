package D2

/**
 * Hilt's view model key for AuthedAccountDeleteViewModel (com.oblevel.okusuri.ui.myPage.account.delete.AuthedAccountDeleteViewModel): true marks it as a Hilt view model.
 */
object AuthedAccountDeleteViewModelKey {
    @JvmStatic
    fun provide(): Boolean = true
}
