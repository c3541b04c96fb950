package app.injection;

import com.oblevel.okusuri.ui.myPage.account.mail.MailEditActivity;

/**
 * Hilt's per-screen injector for MailEditActivity (the generated MailEditActivity_GeneratedInjector): the
 * activity component implements it, and BaseMailEditActivity casts its generated component to it.
 */
public interface ActivityInjector {
    void injectMailEditActivity(MailEditActivity activity);
}
