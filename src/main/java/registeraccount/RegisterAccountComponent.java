package registeraccount;

import com.oblevel.okusuri.ui.myPage.account.register.RegisterAccountActivity;

/**
 * Hilt's per-screen injector for RegisterAccountActivity (the generated RegisterAccountActivity_GeneratedInjector): the
 * activity component implements it, and RegisterBaseActivity casts its generated component to it.
 */
public interface RegisterAccountComponent {
    void inject(RegisterAccountActivity activity);
}
