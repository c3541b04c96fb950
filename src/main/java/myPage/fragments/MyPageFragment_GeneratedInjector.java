package myPage.fragments;

/**
 * Hilt's per-screen injector for MyPageFragment: the fragment component implements it, and BaseFragment
 * casts its generated component to it.
 */
public interface MyPageFragment_GeneratedInjector {
    void injectMyPageFragment(MyPageFragment fragment);
}
