package D2

/**
 * Hilt's view model key for UnauthedAccountDeleteViewModel (com.oblevel.okusuri.ui.myPage.account.delete.UnauthedAccountDeleteViewModel): true marks it as a Hilt view model.
 */
object UnauthedAccountDeleteViewModelKey {
    @JvmStatic
    fun provide(): Boolean = true
}
