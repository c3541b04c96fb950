package app.injection;

import com.oblevel.okusuri.ui.myPage.account.delete.UnauthedAccountDeleteActivity;

/**
 * Hilt's per-screen injector for UnauthedAccountDeleteActivity (the generated UnauthedAccountDeleteActivity_GeneratedInjector): the
 * activity component implements it, and BaseUnauthedAccountDeleteActivity casts its generated component to it.
 */
public interface UnauthedAccountDeleteActivityInjector {
    void injectUnauthedAccountDeleteActivity(UnauthedAccountDeleteActivity activity);
}
