package C2

/**
 * Hilt's view model key for AuthedAccountManageViewModel (com.oblevel.okusuri.ui.myPage.account.AuthedAccountManageViewModel): true marks it as a Hilt view model.
 */
object AuthedAccountManageViewModelKey {
    @JvmStatic
    fun provide(): Boolean = true
}
