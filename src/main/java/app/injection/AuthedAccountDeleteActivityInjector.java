package app.injection;

import com.oblevel.okusuri.ui.myPage.account.delete.AuthedAccountDeleteActivity;

/**
 * Hilt's per-screen injector for AuthedAccountDeleteActivity (the generated AuthedAccountDeleteActivity_GeneratedInjector): the
 * activity component implements it, and BaseAuthedAccountDeleteActivity casts its generated component to it.
 */
public interface AuthedAccountDeleteActivityInjector {
    void injectAuthedAccountDeleteActivity(AuthedAccountDeleteActivity activity);
}
