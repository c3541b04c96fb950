/*
 * Each constant binds one tappable item to three strings, read back through the getters when an
 * event is built. The screen id is shared by every item of one screen, and the item name tells
 * them apart. The activity class is not cached: each getActivityClass call resolves the stored
 * name again by reflection.
 */
package app.analytics;

/**
 * The buttons whose taps ItemSelectionLogger sends as select_item events: the screen's activity
 * class, the screen id of the screen map and the item name. The activity is named, not referenced,
 * because some of the sign-up screens are not in the tree; getActivityClass throws for a class that
 * cannot be loaded, and the logger then drops the event.
 */
public enum AnalyticsScreen {
    /**
     * Items of one screen repeat the same activity name and screen id, so the three LoginActivity
     * entries all report "1_3_1" and differ only in item name.
     */
    SCREEN_1_3_1_BACK("com.oblevel.okusuri.ui.login.LoginActivity", "1_3_1", "back"),
    SCREEN_1_3_1_FORGET_PASSWORD("com.oblevel.okusuri.ui.login.LoginActivity", "1_3_1", "forget_password"),
    SCREEN_1_3_1_LOGIN("com.oblevel.okusuri.ui.login.LoginActivity", "1_3_1", "login"),
    SCREEN_1_3_3_APPLY("com.oblevel.okusuri.ui.login.reset.PasswordResetActivity", "1_3_3", "apply"),
    SCREEN_1_3_3_BACK("com.oblevel.okusuri.ui.login.reset.PasswordResetActivity", "1_3_3", "back"),
    SCREEN_1_3_5_BACK("com.oblevel.okusuri.ui.authentication.AuthenticationCodeInputActivity", "1_3_5", "back"),
    SCREEN_1_3_5_HELP("com.oblevel.okusuri.ui.authentication.AuthenticationCodeInputActivity", "1_3_5", "help"),
    SCREEN_1_3_5_RESEND("com.oblevel.okusuri.ui.authentication.AuthenticationCodeInputActivity", "1_3_5", "resend"),
    SCREEN_1_3_5_VERIFY("com.oblevel.okusuri.ui.authentication.AuthenticationCodeInputActivity", "1_3_5", "verify"),
    SCREEN_1_5_1_BACK("com.oblevel.okusuri.ui.register.account.RegisterMainPatientActivity", "1_5_1", "back"),
    SCREEN_1_5_1_CONFIRM("com.oblevel.okusuri.ui.register.account.RegisterMainPatientActivity", "1_5_1", "confirm"),
    /**
     * The failed and succeed entries keep the confirm item's activity and screen id and differ
     * from it only in their item name.
     */
    SCREEN_1_5_1_CONFIRM_FAILED("com.oblevel.okusuri.ui.register.account.RegisterMainPatientActivity", "1_5_1", "confirm_failed"),
    SCREEN_1_5_1_CONFIRM_SUCCEED("com.oblevel.okusuri.ui.register.account.RegisterMainPatientActivity", "1_5_1", "confirm_succeed"),
    SCREEN_1_5_5_BACK("com.oblevel.okusuri.ui.register.account.confirmation.RegisterAccountConfirmationActivity", "1_5_5", "back"),
    SCREEN_1_5_5_REGISTER("com.oblevel.okusuri.ui.register.account.confirmation.RegisterAccountConfirmationActivity", "1_5_5", "register"),
    SCREEN_1_6_1_CANCEL_CAREER_MAIL("com.oblevel.okusuri.ui.register.mail.RegisterMailActivity", "1_6_1", "cancel_career_mail"),
    SCREEN_1_6_1_REGISTER("com.oblevel.okusuri.ui.register.mail.RegisterMailActivity", "1_6_1", "register"),
    SCREEN_1_6_1_REGISTER_FAILED("com.oblevel.okusuri.ui.register.mail.RegisterMailActivity", "1_6_1", "register_failed"),
    SCREEN_1_6_1_REGISTER_SUCCEED("com.oblevel.okusuri.ui.register.mail.RegisterMailActivity", "1_6_1", "register_succeed"),
    SCREEN_1_6_1_SKIP("com.oblevel.okusuri.ui.register.mail.RegisterMailActivity", "1_6_1", "skip");

    /**
     * Fully qualified, as Class.forName needs; nothing checks it at compile time, so a moved or
     * renamed activity must be updated here by hand.
     */
    private final String activityClassName;
    private final String screenId;
    private final String itemName;

    AnalyticsScreen(String activityClassName, String screenId, String itemName) {
        this.activityClassName = activityClassName;
        this.screenId = screenId;
        this.itemName = itemName;
    }

    /**
     * Class.forName runs on every call; a ClassNotFoundException is rethrown as an unchecked
     * IllegalStateException whose message is the class name, so callers need no checked catch.
     */
    public final Class<?> getActivityClass() {
        try {
            return Class.forName(activityClassName);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(activityClassName, e);
        }
    }

    public final String getScreenId() {
        return screenId;
    }

    public final String getItemName() {
        return itemName;
    }
}
