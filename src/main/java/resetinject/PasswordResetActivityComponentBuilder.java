package resetinject;

import com.oblevel.okusuri.ui.login.reset.PasswordResetActivity;

/**
 * Hilt's per-screen injector for PasswordResetActivity (the generated PasswordResetActivity_GeneratedInjector): the
 * activity component implements it, and HiltPasswordResetBaseActivity casts its generated component to it.
 */
public interface PasswordResetActivityComponentBuilder {
    void activity(PasswordResetActivity activity);
}
