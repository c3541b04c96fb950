/*
 * Robolectric tests that drive the My page screens against the StubServer from the StandIn rule.
 * Each test signs in with Screens.signedIn, often seeds data by calling the server's API directly,
 * then builds screens and follows each started intent with start(), and checks both the views and
 * the server's answers. Asynchronous results are awaited by idling the main looper between 50 ms
 * sleeps, for at most 100 rounds. The class-wide h1200dp qualifier is replaced by a phone-sized
 * one on the patient registration test.
 */
package com.oblevel.okusuri;

import static com.oblevel.okusuri.Screens.waitFor;
import static com.oblevel.okusuri.Screens.all;
import static com.oblevel.okusuri.Screens.click;
import static com.oblevel.okusuri.Screens.last;
import static com.oblevel.okusuri.Screens.nextDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.net.URI;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import app.storage.TokenStore;
import com.oblevel.okusuri.enums.BottomMenuTypeEnum;
import com.oblevel.okusuri.ui.authentication.AuthenticationCodeInputActivity;
import com.oblevel.okusuri.ui.home.HomeActivity;
import com.oblevel.okusuri.ui.login.LoginActivity;
import com.oblevel.okusuri.ui.myPage.account.AuthedAccountManageActivity;
import com.oblevel.okusuri.ui.myPage.account.GuestAccountManageActivity;
import com.oblevel.okusuri.ui.myPage.account.register.RegisterAccountActivity;
import com.oblevel.okusuri.ui.myPage.account.register.complete.RegisterAccountCompleteActivity;
import com.oblevel.okusuri.ui.myPage.account.UnauthedAccountManageActivity;
import com.oblevel.okusuri.ui.myPage.account.delete.UnauthedAccountDeleteActivity;
import com.oblevel.okusuri.ui.myPage.account.delete.AuthedAccountDeleteActivity;
import com.oblevel.okusuri.ui.myPage.account.password.PasswordEditActivity;
import com.oblevel.okusuri.ui.myPage.patient.PatientEditActivity;
import com.oblevel.okusuri.ui.myPage.patient.PatientRegisterActivity;
import com.oblevel.okusuri.ui.myPage.prescriptionHistory.PrescriptionHistoryActivity;
import com.oblevel.okusuri.ui.tutorial.TutorialActivity;
import java.util.List;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowLooper;
import stubserver.StubServer;

/** My page's patients, account and sent-prescription history against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class AccountAndPatientsTest {
    /**
     * The same address is used for the backup request, for login and for the password endpoint, so
     * these steps all refer to one account.
     */
    private static final String EMAIL = "hanako@example.com";
    @Rule public final StandIn standIn = new StandIn();
    private StubServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        // JUnit runs @Before inside the rule, so the StandIn rule is already applied when its
        // server is taken here.
        server = standIn.server();
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp") // a phone's screen: the date picker fits it
    public void addAPatientShowsOnMyPage() throws Exception {
        Screens.signedIn(server);
        HomeActivity home = myPage();
        waitFor(home, "山田 花子（本人）");
        click(home, R.string.menuItemFirstLabel);
        // start asserts that the next started intent targets PatientRegisterActivity before
        // building that screen.
        PatientRegisterActivity register = start(PatientRegisterActivity.class, Screens.nextStarted(app));
        // The text fields are taken in layout order: last name, first name, then the two kana
        // fields.
        List<EditText> names = all(register, EditText.class);
        names.get(0).setText("山田");
        names.get(1).setText("太郎");
        names.get(2).setText("ヤマダ");
        names.get(3).setText("タロウ");
        click(register, R.string.message_relationship);
        // Later calls pass the dialog that was just handled, so the next one found is a different
        // dialog.
        Dialog shown = nextDialog(null);
        // choose clicks the first radio option, then the dialog's last button.
        choose(shown, 0);
        click(register, R.string.message_sex);
        shown = nextDialog(shown);
        choose(shown, 0);
        click(register, R.string.message_birth_on);
        shown = nextDialog(shown);
        Screens.pickerWhole(shown);
        shown.findViewById(R.id.confirmButton).performClick(); // the year thirty years back
        click(register, R.string.register);
        shown = nextDialog(shown);
        Screens.positive(shown);
        finished(register);
        // The register screen must have finished with RESULT_OK, not just closed.
        assertEquals(Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(register).getResultCode());
        // A new HomeActivity is built so My page loads the patient list again, now including the
        // new patient.
        home = myPage();
        waitFor(home, "山田 太郎");
    }

    @Test
    public void editThenDeleteAPatient() throws Exception {
        // The token is kept so the test can seed and read data through the API alongside the
        // screens.
        String token = Screens.signedIn(server);
        Screens.post(server, "/api/v1/patients", "{\"last_name\":\"山田\",\"first_name\":\"次郎\",\"last_name_kana\":\"ヤマダ\","
                + "\"first_name_kana\":\"ジロウ\",\"relationship_code\":\"2\",\"sex_code\":\"0\",\"birth_on\":\"2010-5-5\"}", token); // no phone number, as PatientRegisterActivity adds one
        PatientEditActivity edit = openPatient("山田 次郎");
        // Only the first field, the last name, changes; the first name stays, so the list should
        // then show the new last name with the old first name.
        all(edit, EditText.class).get(0).setText("佐藤");
        // Idling runs the UI work posted by the edit before the update button is checked.
        ShadowLooper.idleMainLooper();
        assertTrue("更新する stays disabled", waitFor(edit, edit.getString(R.string.update)).isEnabled());
        click(edit, R.string.update);
        Screens.positive(nextDialog(null));
        finished(edit);
        // The top endpoint's JSON holding the new last name shows the change reached the server,
        // not only the screen.
        assertTrue(Screens.get(server, "/api/v1/top", token).contains("\"last_name\":\"佐藤\""));
        edit = openPatient("佐藤 次郎"); // PATCHed

        click(edit, R.string.deleteButtonLabel);
        Screens.positive(nextDialog(null));
        finished(edit);
        HomeActivity home = myPage();
        waitFor(home, "山田 花子（本人）");
        // find returns null when no view in the tree shows that text, which proves the deleted
        // patient's row is gone.
        assertNull(Screens.find(home.getWindow().getDecorView(), "佐藤 次郎"));
    }

    @Test
    public void theMainPatientsTelShowsGroupedAndTheKeypadChangesIt() throws Exception {
        Screens.signedIn(server);
        PatientEditActivity edit = openPatient("山田 花子（本人）");
        // Each caption must appear before the phone number row is clicked.
        for (int caption : new int[]{R.string.sexTitle, R.string.birthOnTitle, R.string.telTitle}) waitFor(edit, edit.getString(caption)); // each row's own caption
        Screens.described(all(edit, androidx.appcompat.widget.Toolbar.class).get(0), edit.getString(R.string.back)); // the back arrow
        // Clicking the grouped phone number opens the keypad dialog.
        click(edit, "031-2345-678");
        Dialog keypad = nextDialog(null);
        // The clear key empties the number first, so the typed digits replace it rather than
        // append to it.
        Screens.key(keypad, app.getString(R.string.tel_clear));
        // Eleven digits are typed one key at a time; 09012345678 then shows grouped as
        // 090-1234-5678.
        for (char digit : "09012345678".toCharArray()) Screens.key(keypad, String.valueOf(digit));
        Screens.positive(keypad);
        waitFor(edit, "090-1234-5678");
    }

    @Test
    public void activatedAccountChangesItsPasswordThenIsDeleted() throws Exception {
        String token = Screens.signedIn(server);
        // The backup request adds the mail and password to the signed-in guest account, and the
        // server records a confirmation link.
        Screens.post(server, "/api/v1/account/backups", "{\"email\":\"" + EMAIL + "\",\"password\":\"password123\"}", token);
        Screens.get(server, URI.create(server.lastConfirmLink()).getPath(), null); // the backup mail's link activates the account
        HomeActivity home = myPage();
        waitFor(home, "山田 花子（本人）");
        // With the mail confirmed, the account entry opens AuthedAccountManageActivity; a pending
        // or guest account opens a different screen in the other tests.
        click(home, R.string.menuItemSecondLabel);
        AuthedAccountManageActivity manage = start(AuthedAccountManageActivity.class, Screens.nextStarted(app));

        // The password item needs the device credential before the password screen starts.
        click(manage, R.string.itemTwoTitle);
        confirmDeviceCredential(); // the screen lock check that guards the password change
        PasswordEditActivity password = start(PasswordEditActivity.class, Screens.nextStarted(app));
        List<EditText> fields = all(password, EditText.class);
        // The new password and its confirmation match, so the update is sent.
        fields.get(0).setText("newpass456");
        fields.get(1).setText("newpass456");
        click(password, R.string.update);
        finished(password);
        // Signs in on the server's auth endpoint with the new password.
        Screens.post(server, "/api/v1/app/account/auth/password", "{\"email\":\"" + EMAIL + "\",\"password\":\"newpass456\"}", null);

        deleteTheAccount(manage, AuthedAccountDeleteActivity.class);
        // A new TokenStore reads the stored token, so false shows that deletion cleared the
        // session on the device.
        assertFalse(new TokenStore().hasAccessToken());
        // 401 for the old token shows the server removed the account, not only the app's session.
        assertEquals(401, code(server.url() + "/api/v1/account", token));
    }

    @Test
    public void signingInSchedulesTheAccountsAlarmsAndDeletingTheAccountCancelsThem() throws Exception {
        String token = Screens.signedIn(server);
        Screens.post(server, "/api/v1/account/backups", "{\"email\":\"" + EMAIL + "\",\"password\":\"password123\"}", token);
        Screens.get(server, URI.create(server.lastConfirmLink()).getPath(), null);
        int patientId = Screens.selfPatientId(server, token);
        // Two alarm times on one medicine, together with the date-change alarm, make up the three
        // alarms counted after login.
        Screens.post(server, "/api/v1/patients/" + patientId + "/alarmed_medicines", "{\"medicine_name\":\"ロキソニン錠60mg\","
                + "\"starts_on\":\"2026-01-01\",\"finishes_on\":null,\"usage\":\"1日2回朝夕食後\",\"amount\":\"1\","
                + "\"amount_unit\":\"tablet\",\"alarm_times\":[\"08:00\",\"18:00\"],\"register_flow_type\":\"manual\"}", token);
        new TokenStore().logout(); // a device the account is not signed in on
        ShadowAlarmManager.setCanScheduleExactAlarms(true); // the user allowed exact alarms in the system settings

        // The login screen takes the mail, then the password; its first button submits them.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        all(login, EditText.class).get(0).setText(EMAIL);
        all(login, EditText.class).get(1).setText("password123");
        all(login, Button.class).get(0).performClick();
        AuthenticationCodeInputActivity code = start(AuthenticationCodeInputActivity.class, Screens.nextStarted(app));
        // The server's most recently issued pass code completes the two-step sign-in.
        all(code, EditText.class).get(0).setText(server.lastPassCode());
        all(code, Button.class).get(0).performClick();
        // Home being the next started screen shows that the code was accepted.
        assertEquals(HomeActivity.class.getName(), Screens.nextStarted(app).getComponent().getClassName());
        AlarmManager alarms = app.getSystemService(AlarmManager.class);
        assertEquals(3, shadowOf(alarms).getScheduledAlarms().size()); // 8:00, 18:00 and the date change

        HomeActivity home = myPage();
        waitFor(home, "山田 花子（本人）");
        click(home, R.string.menuItemSecondLabel);
        AuthedAccountManageActivity manage = start(AuthedAccountManageActivity.class, Screens.nextStarted(app));
        deleteTheAccount(manage, AuthedAccountDeleteActivity.class);
        // Deleting the account must cancel all three alarms that sign-in scheduled.
        assertEquals(0, shadowOf(alarms).getScheduledAlarms().size());
    }

    @Test
    public void aPendingAccountIsDeletedFromItsScreen() throws Exception {
        String token = Screens.signedIn(server);
        Screens.post(server, "/api/v1/account/backups", "{\"email\":\"" + EMAIL + "\",\"password\":\"password123\"}", token); // mail not yet confirmed
        HomeActivity home = myPage();
        waitFor(home, "山田 花子（本人）");
        click(home, R.string.menuItemSecondLabel);
        // Since the mail is unconfirmed, the account entry opens UnauthedAccountManageActivity.
        UnauthedAccountManageActivity manage = start(UnauthedAccountManageActivity.class, Screens.nextStarted(app));
        waitFor(manage, manage.getString(R.string.account_mail_change));
        android.widget.TextView later = (android.widget.TextView) waitFor(manage, manage.getString(R.string.unauthed_account_description));
        android.text.Spanned text = (android.text.Spanned) later.getText(); // 「こちら」 leaves the screen to authenticate later
        android.text.style.ClickableSpan here = text.getSpans(0, text.length(), android.text.style.ClickableSpan.class)[0];
        // The clickable span must cover exactly the DESCRIPTION text inside the longer
        // description.
        assertEquals(manage.getString(R.string.DESCRIPTION), text.subSequence(text.getSpanStart(here), text.getSpanEnd(here)).toString());
        // Clicking the span opens the dialog that asks whether to authenticate later.
        here.onClick(later);
        Dialog leave = nextDialog(null);
        waitFor(leave.getWindow().getDecorView(), manage.getString(R.string.auth_later_message));
        ((androidx.appcompat.app.AlertDialog) leave).getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick(); // stays
        // After the dialog's negative button the screen is still open, so the delete flow can
        // start from it.
        deleteTheAccount(manage, UnauthedAccountDeleteActivity.class);
        assertEquals(401, code(server.url() + "/api/v1/account", token));
    }

    @Test
    public void aGuestAccountIsBackedUpWithMailAndPassword() throws Exception {
        Screens.signedIn(server);
        HomeActivity home = myPage();
        waitFor(home, "山田 花子（本人）");
        click(home, R.string.menuItemSecondLabel);
        Activity guest = start(GuestAccountManageActivity.class, Screens.nextStarted(app));
        Screens.bar(guest, R.string.menuItemSecondLabel);
        // Top 0 means the subtitle is the first thing laid out in its parent.
        assertEquals("the screen starts with its text", 0, Screens.shown(guest, guest.getString(R.string.subtitle_unregistered)).get(0).getTop());
        // The subtitle's link opens the registration screen for mail and password.
        click(guest, R.string.subtitle_link);
        RegisterAccountActivity backup = start(RegisterAccountActivity.class, Screens.nextStarted(app));
        Screens.bar(backup, R.string.register_account_title);
        List<EditText> fields = all(backup, EditText.class);
        fields.get(0).setText(EMAIL);
        fields.get(1).setText("password123");
        click(backup, R.string.label_register);
        // The completion screen is checked by its bar title.
        Screens.bar(start(RegisterAccountCompleteActivity.class, Screens.nextStarted(app)), R.string.register_account_complete_title);
        assertTrue("no confirmation mail", server.lastConfirmLink() != null);
    }

    @Test
    public void historyListsTheSentPrescription() throws Exception {
        String token = Screens.signedIn(server);
        // Shop 101 is made a favorite shop so that a prescription can be sent to it.
        Screens.post(server, "/api/v1/favorite_shops", "{\"shop_id\":101}", token);
        int patientId = Screens.selfPatientId(server, token);
        // The form carries the shop id and one prescription detail for the main patient.
        RequestBody form = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("shop_id", "101")
                .addFormDataPart("prescription_details_attributes[0][patient_id]", String.valueOf(patientId)).build();
        // The request goes straight to the server with OkHttp; try-with-resources closes the
        // response.
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(server.url() + "/api/v1/prescriptions")
                .header("Authorization", "Bearer " + token).post(form).build()).execute()) {
            assertEquals(200, response.code());
        }
        HomeActivity home = myPage();
        waitFor(home, "山田 花子（本人）");
        // This menu entry opens the history of sent prescriptions.
        click(home, R.string.menuItemSecondaryLabel);
        PrescriptionHistoryActivity history = start(PrescriptionHistoryActivity.class, Screens.nextStarted(app));
        // The history row shows the name of shop 101 as the server returns it.
        waitFor(history, "みどり薬局 新宿駅前店");
    }

    /**
     * Builds a fresh My page, waits for the named row, clicks it and expects the patient edit
     * screen as the next started activity.
     */
    private PatientEditActivity openPatient(String name) throws Exception {
        HomeActivity home = myPage();
        waitFor(home, name);
        click(home, name);
        return start(PatientEditActivity.class, Screens.nextStarted(app));
    }

    /**
     * Polls for up to about 5 seconds (100 rounds of 50 ms) for a BiometricPrompt, then reports a
     * successful authentication for the current session.
     */
    private static void confirmDeviceCredential() throws InterruptedException {
        for (int i = 0; i < 100 && ShadowBiometricPrompt.getCurrentPrompt() == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
    }

    /**
     * Waits up to about 5 seconds for the activity to start finishing, then fails with its class
     * name.
     */
    private static void finished(Activity activity) throws InterruptedException {
        for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertTrue(activity.getClass().getSimpleName() + " did not finish", activity.isFinishing());
    }

    /**
     * Returns only the HTTP status of a GET made with the bearer token; the response is closed on
     * return.
     */
    private static int code(String url, String token) throws Exception {
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url)
                .header("Authorization", "Bearer " + token).build()).execute()) {
            return response.code();
        }
    }

    private static void choose(Dialog dialog, int index) {
        all(dialog.getWindow().getDecorView(), RadioButton.class).get(index).performClick();
        // The last button of the dialog confirms the chosen option; idling lets the choice reach
        // the screen.
        last(all(dialog.getWindow().getDecorView(), Button.class)).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Deletes the account from its manage screen (agree, delete, confirm); the app goes back to the tutorial. */
    private void deleteTheAccount(Activity manage, Class<? extends Activity> deleteScreen) throws Exception {
        click(manage, R.string.delete_account);
        // Both the authed and the unauthed delete screens pass through here, and start checks that
        // the expected one opened.
        Activity delete = start(deleteScreen, Screens.nextStarted(app));
        Screens.bar(delete, R.string.delete_account);
        waitFor(delete, delete.getString(R.string.delete_account_description)); // what is agreed to
        // The agreement is clicked before the delete button.
        click(delete, R.string.delete_account_agree);
        click(delete, R.string.deleteButtonLabel);
        Screens.positive(nextDialog(null));
        assertEquals(TutorialActivity.class.getName(), Screens.nextStarted(app).getComponent().getClassName());
    }

    /**
     * The KEY_BOTTOM_MENU extra opens home on the My page tab; each call builds a new activity, so
     * its data loads again.
     */
    private HomeActivity myPage() {
        return Robolectric.buildActivity(HomeActivity.class, new Intent(app, HomeActivity.class)
                .putExtra("KEY_BOTTOM_MENU", BottomMenuTypeEnum.MyPage)).setup().get();
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        // A wrong next screen fails here, showing the expected class name and the actual one.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

}
