package e2

/**
 * Hilt's view model key for MyPageViewModel (com.oblevel.okusuri.ui.home.myPage.MyPageViewModel): true marks it as a Hilt view model.
 */
object MyPageViewModelKey {
    @JvmStatic
    fun provide(): Boolean = true
}
