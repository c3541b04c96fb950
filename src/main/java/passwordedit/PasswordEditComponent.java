package passwordedit;

import com.oblevel.okusuri.ui.myPage.account.password.PasswordEditActivity;

/**
 * Hilt's per-screen injector for PasswordEditActivity (the generated PasswordEditActivity_GeneratedInjector): the
 * activity component implements it, and PasswordBaseActivity casts its generated component to it.
 */
public interface PasswordEditComponent {
    void inject(PasswordEditActivity activity);
}
