package logininject;

import com.oblevel.okusuri.ui.login.LoginActivity;

/**
 * Hilt's per-screen injector for LoginActivity (the generated LoginActivity_GeneratedInjector): the
 * activity component implements it, and HiltLoginBaseActivity casts its generated component to it.
 */
public interface LoginActivityComponentBuilder {
    void activity(LoginActivity activity);
}
