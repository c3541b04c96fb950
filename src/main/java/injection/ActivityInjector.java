package injection;

import com.oblevel.okusuri.ui.authentication.AuthenticationCodeInputActivity;

/**
 * Hilt's per-screen injector for AuthenticationCodeInputActivity (the generated AuthenticationCodeInputActivity_GeneratedInjector): the
 * activity component implements it, and HiltBaseActivity casts its generated component to it.
 */
public interface ActivityInjector {
    void injectActivity(AuthenticationCodeInputActivity activity);
}
