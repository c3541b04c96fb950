package C2

/**
 * Hilt's view model key for UnauthedAccountManageViewModel (com.oblevel.okusuri.ui.myPage.account.UnauthedAccountManageViewModel): true marks it as a Hilt view model.
 */
object UnauthedAccountManageViewModelKey {
    @JvmStatic
    fun provide(): Boolean = true
}
