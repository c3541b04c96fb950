/*
 * Drives the app's sign-up, sign-in and password-reset screens end to end under Robolectric,
 * against the stub server that the StandIn rule starts before each test and stops after it. Each
 * screen is built from the Intent the previous screen started, and start first checks that the
 * Intent names the expected activity, so a flow fails at the first screen that launches something
 * else. Screens helpers handle views, clicks and dialogs. The polling loops and dialogShowing idle
 * the main looper until the server's replies have reached the UI. The account helper creates a
 * signed-out account straight through the server's API, so the sign-in tests skip the registration
 * screens, while signIn is shared by the full sign-up test and the sign-in test.
 */
package com.oblevel.okusuri;

import static com.oblevel.okusuri.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static com.oblevel.okusuri.Screens.all;
import static com.oblevel.okusuri.Screens.click;
import static com.oblevel.okusuri.Screens.last;
import static com.oblevel.okusuri.Screens.nextDialog;
import static com.oblevel.okusuri.Screens.positive;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.text.Spanned;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.widget.Button;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import app.storage.TokenStore;
import com.oblevel.okusuri.ui.authentication.AuthenticationCodeInputActivity;
import com.oblevel.okusuri.ui.home.HomeActivity;
import com.oblevel.okusuri.ui.login.LoginActivity;
import com.oblevel.okusuri.ui.login.reset.PasswordResetActivity;
import com.oblevel.okusuri.ui.login.reset.complete.PasswordResetCompleteActivity;
import com.oblevel.okusuri.ui.register.PlaceSearchActivity;
import com.oblevel.okusuri.ui.register.RegisterPharmacyActivity;
import com.oblevel.okusuri.ui.register.account.RegisterMainPatientActivity;
import com.oblevel.okusuri.ui.register.account.confirmation.RegisterAccountConfirmationActivity;
import com.oblevel.okusuri.ui.register.complete.RegisterCompleteActivity;
import com.oblevel.okusuri.ui.register.mail.RegisterMailActivity;
import com.oblevel.okusuri.ui.tutorial.ConfirmThirdPartyProvisionActivity;
import com.oblevel.okusuri.ui.tutorial.TutorialActivity;
import java.util.List;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import stubserver.StubServer;

/** Sign-up with a pharmacy, then sign-in with e-mail, password and the one-time code the server issued. */
@RunWith(RobolectricTestRunner.class)
public class SignUpSignInTest {
    /**
     * Shared by the mail screen, account() and signIn, so the login screens sign in with the same
     * credentials that registration stored.
     */
    private static final String EMAIL = "hanako@example.com", PASSWORD = "password123";
    @Rule public final StandIn standIn = new StandIn();
    private StubServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        // Read again in every test because the rule starts a new server each time; a null
        // lastPassCode can therefore only mean that this test issued no code.
        server = standIn.server();
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void signUpWithThePharmacyThenSignIn() throws Exception {
        // The shop code is saved before the tutorial opens, and the confirmation dialog below is
        // checked for that shop's name.
        new TokenStore().saveShopCode("SHOP101"); // as a pharmacy's shop-code link leaves it
        TutorialActivity tutorial = Robolectric.buildActivity(TutorialActivity.class).setup().get();
        click(tutorial, R.string.tutorial_sign_up);
        Intent provision = Screens.nextStarted(app);
        // The tutorial and the consent screen are built as separate activities, so the consent's
        // RESULT_OK is checked and then handed back to the tutorial by hand with receiveResult;
        // only after that does the tutorial start the pharmacy screen.
        ConfirmThirdPartyProvisionActivity consent = start(ConfirmThirdPartyProvisionActivity.class, provision);
        assertNotNull(Screens.find(consent.getWindow().getDecorView(), consent.getString(R.string.third_party_provision_message)));
        click(consent, R.string.third_party_provision_apply);
        assertEquals(Activity.RESULT_OK, shadowOf(consent).getResultCode());
        shadowOf(tutorial).receiveResult(provision, Activity.RESULT_OK, null);

        RegisterPharmacyActivity register = start(RegisterPharmacyActivity.class, Screens.nextStarted(app));
        // "register this pharmacy?" for the shop of the saved code (not a dialog that a screen of an earlier test may show late)
        Dialog shown = dialogShowing(register, app.getString(R.string.registerPharmacyConfirmMessage, "みどり薬局 新宿駅前店"));
        positive(shown);

        RegisterMainPatientActivity patient = start(RegisterMainPatientActivity.class, Screens.nextStarted(app));
        // The four fields are taken in layout order: surname, given name, and their readings,
        // which the summary checks as "山田 花子" and "ヤマダ ハナコ".
        List<EditText> names = all(patient, EditText.class);
        names.get(0).setText("山田");
        names.get(1).setText("花子");
        names.get(2).setText("ヤマダ");
        names.get(3).setText("ハナコ");
        String noSex = patient.getString(R.string.sexHint), noBirthday = patient.getString(R.string.birthOnHint);
        click(patient, R.string.sexTitle); // the project's sex dialog, closed without a choice: the row as it was
        shown = nextDialog(shown);
        Screens.key(shown, patient.getString(R.string.cancel));
        assertFalse(shown.isShowing());
        // Exactly one view still shows the hint, so cancelling neither picked a value nor blanked
        // the row.
        assertEquals(1, Screens.shown(patient, noSex).size());
        click(patient, R.string.sexTitle);
        shown = nextDialog(shown);
        Screens.key(shown, "女性");
        Screens.key(shown, patient.getString(R.string.ok));
        waitFor(patient, "女性");
        click(patient, R.string.birthOnTitle); // the project's date picker, closed without a date: the row as it was
        shown = nextDialog(shown);
        Screens.key(shown, patient.getString(R.string.dialog_cancel));
        assertFalse(shown.isShowing());
        assertEquals(1, Screens.shown(patient, noBirthday).size());
        click(patient, R.string.birthOnTitle);
        shown = nextDialog(shown);
        Screens.pickerWhole(shown); // at the start command's 320x470dp
        // Sets the wheels to year 1980, month 4, day 1; the row then reads "1980/4/1", and the
        // server must hold "1980-04-01".
        date(shown, 1980, 4, 1);
        waitFor(patient, "1980/4/1");
        click(patient, R.string.telTitle);
        shown = nextDialog(shown);
        // "0901234567" has ten digits, one short of the eleven that the toast asks for, so OK
        // leaves the dialog open; adding "8" gives "09012345678", the tel that the server check
        // expects.
        for (char digit : "0901234567".toCharArray()) Screens.key(shown, String.valueOf(digit)); // the keypad, a digit short
        Screens.positive(shown);
        assertEquals("11桁入力してください", ShadowToast.getTextOfLatestToast());
        assertTrue("the keypad took a short number", shown.isShowing());
        Screens.key(shown, "8");
        Screens.positive(shown);
        assertFalse(shown.isShowing());
        click(patient, R.string.next);

        RegisterAccountConfirmationActivity confirmation = start(RegisterAccountConfirmationActivity.class, Screens.nextStarted(app));
        assertTrue("the summary names its fields", all(confirmation, TextView.class).stream()
                .anyMatch(t -> t.getText().toString().contains("氏名：山田 花子\nフリガナ：ヤマダ ハナコ")));
        Screens.bar(confirmation, R.string.register_confirmation_title);
        // After this click, TokenStore holds an access token, which the mail screen's check uses
        // to read the account back from the server.
        click(confirmation, R.string.register); // creates the account and signs in

        RegisterMailActivity mail = start(RegisterMailActivity.class, Screens.nextStarted(app));
        String self = Screens.get(server, "/api/v1/top", new TokenStore().getAccessToken());
        // Checks what the server stored rather than what the form showed: sex code "1" for the 女性
        // chosen above, the ISO birth date and the eleven-digit number.
        assertTrue(self, self.contains("\"sex_code\":\"1\"") && self.contains("\"birth_on\":\"1980-04-01\"") && self.contains("\"tel\":\"09012345678\""));
        assertEquals(mail.getString(R.string.register_mail_title), Screens.title(mail));
        assertNotNull(Screens.find(mail.getWindow().getDecorView(), mail.getString(R.string.register_mail_message)));
        List<EditText> fields = all(mail, EditText.class); // labelled by their hints; the password is hidden
        // The fields are identified by their hints in layout order: e-mail first, then the
        // password, whose input must be masked.
        assertEquals(List.of("メールアドレス", "パスワード"), fields.stream().map(f -> f.getHint().toString()).toList());
        assertTrue(fields.get(1).getTransformationMethod() instanceof PasswordTransformationMethod);
        fields.get(0).setText(EMAIL);
        fields.get(1).setText(PASSWORD); // the backup's password
        click(mail, R.string.register);

        RegisterCompleteActivity complete = start(RegisterCompleteActivity.class, Screens.nextStarted(app));
        assertEquals(complete.getString(R.string.register_complete_title), Screens.title(complete));
        click(complete, R.string.registerCompleteStart);
        BaseApplication.Companion.setCalendar(null); // the pharmacy tab's once-a-day reload is kept across tests in one process
        HomeActivity home = start(HomeActivity.class, Screens.nextStarted(app));
        waitFor(home, "みどり薬局 新宿駅前店"); // the pharmacy registered above, on Home's first tab
        // After a fixed half-second and an idle, no dialog shown so far may offer to connect the
        // pharmacy that was just registered; if no dialogs were shown, the loop passes trivially.
        Thread.sleep(500);
        ShadowLooper.idleMainLooper();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            assertNull("Home offers the pharmacy just registered", Screens.find(d.getWindow().getDecorView(),
                    home.getString(R.string.addConnectionShopMessage, "みどり薬局 新宿駅前店")));
        }

        signIn();
    }

    /** LoginActivity (e-mail and password), then the one-time code the server issued (sent again once), then Home. */
    private void signIn() throws Exception {
        // Built directly rather than from an Intent, so signIn works after the full registration
        // flow and after account() alike.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Screens.bar(login, R.string.login_title);
        List<EditText> inputs = all(login, EditText.class);
        inputs.get(0).setText(EMAIL);
        inputs.get(1).setText(PASSWORD);
        assertTrue("the password shows as it is typed", inputs.get(1).getTransformationMethod() instanceof PasswordTransformationMethod);
        // The first button is the login button; the reset test uses the second one, get(1), to
        // reach the forgot-password screen.
        all(login, Button.class).get(0).performClick();
        AuthenticationCodeInputActivity codeInput = start(AuthenticationCodeInputActivity.class, Screens.nextStarted(app));
        Screens.bar(codeInput, R.string.one_time_code_title);
        // Keeps the code the server issued at login, so the resend can be detected as a change in
        // lastPassCode.
        String first = server.lastPassCode();
        assertNotNull("no one-time code was issued", first);
        waitFor(codeInput, codeInput.getString(R.string.code_input_message, EMAIL)); // what to type, and where it was sent
        Screens.tap(codeInput, R.string.code_auth_retry); // resend the code
        // Up to 100 rounds of idling and 50 ms sleeps, about five seconds, give the resend request
        // time to reach the server and its reply time to be handled; the assertion below fails if
        // the code never changes.
        for (int i = 0; i < 100 && first.equals(server.lastPassCode()); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertNotEquals("no new code was sent", first, server.lastPassCode());
        // Matches on the e-mail address alone, waiting up to about five seconds for the code
        // screen's dialog that names it.
        Dialog resent = dialogShowing(codeInput, EMAIL); // the resend dialog names where the code went
        Screens.find(resent.getWindow().getDecorView(), codeInput.getString(R.string.ok)).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(resent.isShowing());
        // Types the code from the resend, not first, then submits with the screen's first button.
        all(codeInput, EditText.class).get(0).setText(server.lastPassCode());
        all(codeInput, Button.class).get(0).performClick();
        // Only checks that Home was started next; Home itself is not built here.
        assertEquals(HomeActivity.class.getName(), Screens.nextStarted(app).getComponent().getClassName());
    }

    @Test
    public void signInWithPasswordAndTheIssuedCode() throws Exception {
        account();
        signIn();
    }

    /** The account as the registration screens make it: the main patient, then e-mail and password; signed out. */
    private void account() throws Exception {
        // The access token authorises the backup post that attaches the e-mail and password to the
        // account; logging out afterwards leaves the app signed out, as the login screens expect.
        String access = Screens.signedIn(server);
        // The JSON is built by concatenation, which holds only because EMAIL and PASSWORD contain
        // no quotes or backslashes.
        Screens.post(server, "/api/v1/account/backups", "{\"email\":\"" + EMAIL + "\",\"password\":\"" + PASSWORD + "\"}", access);
        new TokenStore().logout();
    }

    @Test
    public void emptyEmailAndWrongPasswordShowTheLoginScreensOwnErrors() throws Exception {
        account();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        List<EditText> inputs = all(login, EditText.class);
        Button loginButton = all(login, Button.class).get(0);
        inputs.get(1).setText("wrong-password");
        // Idling lets any posted UI updates run before the button's enabled state is read.
        ShadowLooper.idleMainLooper();
        assertFalse("login is possible with an empty e-mail", loginButton.isEnabled());
        inputs.get(0).setText(EMAIL);
        ShadowLooper.idleMainLooper();
        loginButton.performClick();
        waitFor(login, "メールアドレスまたはパスワードが正しくありません"); // the server's message on the screen's cards
        // A rejected password must not lead to a one-time code being issued.
        assertNull(server.lastPassCode());
    }

    @Test
    public void passwordResetMailReachesItsCompleteScreenAndReturnsToLogin() throws Exception {
        account();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        all(login, Button.class).get(1).performClick(); // forgot the password
        PasswordResetActivity reset = start(PasswordResetActivity.class, Screens.nextStarted(app));
        EditText email = all(reset, EditText.class).get(0);
        waitFor(reset, reset.getString(R.string.password_reset_description));
        Button send = (Button) waitFor(reset, reset.getString(R.string.password_reset_send));
        // "hanako@" has no domain, so the screen shows its format message and stays open; only the
        // full address moves on to the complete screen.
        email.setText("hanako@");
        send.performClick();
        waitFor(reset, "メールアドレスの形式が正しくありません");
        email.setText(EMAIL);
        send.performClick();
        PasswordResetCompleteActivity complete = start(PasswordResetCompleteActivity.class, Screens.nextStarted(app));
        Screens.bar(complete, R.string.password_reset_complete_title);
        // The address and the suffix string appear together in one text, not as separate views.
        assertNotNull(Screens.find(complete.getWindow().getDecorView(), EMAIL + complete.getString(R.string.email_suffix)));
        TextView link = (TextView) Screens.find(complete.getWindow().getDecorView(), complete.getString(R.string.reset_complete_link));
        ((Spanned) link.getText()).getSpans(0, link.length(), ClickableSpan.class)[0].onClick(link);
        assertEquals(LoginActivity.class.getName(), Screens.nextStarted(app).getComponent().getClassName());
    }

    @Test
    public void placeSearchFindsTheHomePharmacyToRegisterThePharmacySystemsPatient() throws Exception {
        // The connection token is saved before the screen opens; the form later fills its fields
        // from the pharmacy system's record.
        new TokenStore().saveKfcConnectionToken("kfc-demo-1"); // as the pharmacy system's link leaves it
        RegisterPharmacyActivity register = Robolectric.buildActivity(RegisterPharmacyActivity.class,
                new Intent(app, RegisterPharmacyActivity.class).putExtra("KEY_IS_REGISTER_FLOW", true)).setup().get();
        // The first card opens the place search, whose Intent is kept so its result can be
        // delivered back to the same request.
        all(register, CardView.class).get(0).performClick(); // the place to search around
        Intent search = Screens.nextStarted(app);
        PlaceSearchActivity places = start(PlaceSearchActivity.class, search);
        Screens.bar(places, R.string.place_search_title);
        all(places, EditText.class).get(0).setText("新宿");
        all(places, Button.class).get(0).performClick();
        waitFor(places, "新宿駅");
        click(places, "新宿駅");
        // Waits up to about five seconds for the search screen to finish after the tap, then
        // delivers its result intent to register by hand, as with the consent screen.
        for (int i = 0; i < 100 && !places.isFinishing(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertEquals(Activity.RESULT_OK, shadowOf(places).getResultCode());
        shadowOf(register).receiveResult(search, Activity.RESULT_OK, shadowOf(places).getResultIntent());

        waitFor(register, "みどり薬局 新宿駅前店"); // the nearest of the server's pharmacies
        assertNotNull(Screens.find(register.getWindow().getDecorView(), register.getString(R.string.register_pharmacy_message)));
        click(register, R.string.register);
        positive(nextDialog(null));
        Intent form = Screens.nextStarted(app);
        assertEquals(RegisterMainPatientActivity.class.getName(), form.getComponent().getClassName());
        // Kept as a controller rather than just the activity, so the lifecycle can be driven
        // below.
        ActivityController<RegisterMainPatientActivity> patient = Robolectric.buildActivity(RegisterMainPatientActivity.class, form).setup();
        waitFor(patient.get(), "ハナコ"); // the pharmacy system's record fills the form
        all(patient.get(), EditText.class).get(1).setText("華子");
        // The given name edited to 華子 must survive pause, stop, restart and resume, rather than
        // being replaced again by the pharmacy system's record.
        patient.pause().stop().restart().resume(); // the user leaves the app and comes back (restart starts it again)
        ShadowLooper.idleMainLooper();
        assertEquals("華子", all(patient.get(), EditText.class).get(1).getText().toString());
    }

    /** Turns the date picker's wheels to the date and confirms it. */
    private static void date(Dialog picker, int year, int month, int day) {
        ((NumberPicker) picker.findViewById(R.id.picker1)).setValue(year);
        ((NumberPicker) picker.findViewById(R.id.picker2)).setValue(month);
        ((NumberPicker) picker.findViewById(R.id.picker3)).setValue(day);
        // picker1, picker2 and picker3 take year, month and day in that order, and the OK label is
        // read from the dialog's own context.
        Screens.key(picker, picker.getContext().getString(R.string.ok));
    }

    /** The dialog of the screen that is showing (and shows the text, if given), waiting for it a while; null if none. */
    private static Dialog dialogShowing(Activity screen, String... text) throws InterruptedException {
        // With no text, a single pass is made and null is returned if nothing matches; with text,
        // up to 100 passes about 50 ms apart are made, and the method throws instead of returning
        // null.
        for (int i = 0; i < (text.length == 0 ? 1 : 100); i++) {
            ShadowLooper.idleMainLooper();
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                // A dialog's context may wrap the activity, so getBaseContext is followed until it
                // reaches screen or a context that is not a wrapper; dialogs of other activities,
                // which stay in the shown list from earlier screens, never match.
                Context owner = d.getContext();
                while (owner instanceof ContextWrapper && owner != screen) owner = ((ContextWrapper) owner).getBaseContext();
                if (owner == screen && d.isShowing()
                        && (text.length == 0 || Screens.find(d.getWindow().getDecorView(), text[0]) != null)) return d;
            }
            Thread.sleep(50);
        }
        // Only text[0] is ever matched; any further strings are ignored.
        if (text.length > 0) throw new AssertionError("no dialog shows \"" + text[0] + "\"");
        return null;
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        // Fails with both class names if the previous screen started a different activity, before
        // that activity is built.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

}
