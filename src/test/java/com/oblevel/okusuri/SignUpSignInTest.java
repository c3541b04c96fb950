package com.oblevel.okusuri;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import androidx.appcompat.app.AlertDialog;
import app.storage.TokenStore;
import com.google.gson.JsonParser;
import com.oblevel.okusuri.ui.authentication.AuthenticationCodeInputActivity;
import com.oblevel.okusuri.ui.home.HomeActivity;
import com.oblevel.okusuri.ui.login.LoginActivity;
import com.oblevel.okusuri.ui.register.RegisterPharmacyActivity;
import com.oblevel.okusuri.ui.register.account.RegisterMainPatientActivity;
import com.oblevel.okusuri.ui.register.account.confirmation.RegisterAccountConfirmationActivity;
import com.oblevel.okusuri.ui.register.complete.RegisterCompleteActivity;
import com.oblevel.okusuri.ui.register.mail.RegisterMailActivity;
import com.oblevel.okusuri.ui.tutorial.ConfirmThirdPartyProvisionActivity;
import com.oblevel.okusuri.ui.tutorial.TutorialActivity;
import java.util.ArrayList;
import java.util.List;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import stubserver.StubServer;

/** Sign-up with a pharmacy, then sign-in with e-mail, password and the one-time code the server issued. */
@RunWith(RobolectricTestRunner.class)
public class SignUpSignInTest {
    private static final String EMAIL = "hanako@example.com", PASSWORD = "password123";
    private StubServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        HostKeyStore.install();
        server = StubServer.start(0);
        System.setProperty("okusuri.api.url", server.url());
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        System.clearProperty("okusuri.api.url");
    }

    @Test
    public void signUpWithThePharmacyThenSignIn() throws Exception {
        new TokenStore().saveShopCode("SHOP101"); // as a pharmacy's shop-code link leaves it
        TutorialActivity tutorial = Robolectric.buildActivity(TutorialActivity.class).setup().get();
        click(tutorial, R.string.tutorial_sign_up);
        Intent provision = Screens.nextStarted(app);
        ConfirmThirdPartyProvisionActivity consent = start(ConfirmThirdPartyProvisionActivity.class, provision);
        all(consent, Button.class).get(0).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(consent).getResultCode());
        shadowOf(tutorial).receiveResult(provision, Activity.RESULT_OK, null);

        start(RegisterPharmacyActivity.class, Screens.nextStarted(app));
        Dialog shown = nextDialog(null);
        positive(shown); // "register this pharmacy?" for the shop of the saved code

        RegisterMainPatientActivity patient = start(RegisterMainPatientActivity.class, Screens.nextStarted(app));
        List<EditText> names = all(patient, EditText.class);
        names.get(0).setText("山田");
        names.get(1).setText("花子");
        names.get(2).setText("ヤマダ");
        names.get(3).setText("ハナコ");
        click(patient, R.string.sexTitle);
        shown = nextDialog(shown);
        ((AlertDialog) shown).getListView().performItemClick(null, 1, 1);
        click(patient, R.string.birthOnTitle);
        shown = nextDialog(shown);
        ((DatePickerDialog) shown).updateDate(1980, 3, 1);
        positive(shown);
        click(patient, R.string.telTitle);
        shown = nextDialog(shown);
        all(shown.getWindow().getDecorView(), EditText.class).get(0).setText("0312345678");
        positive(shown);
        last(all(patient, Button.class)).performClick();

        RegisterAccountConfirmationActivity confirmation = start(RegisterAccountConfirmationActivity.class, Screens.nextStarted(app));
        last(all(confirmation, Button.class)).performClick(); // creates the account and signs in

        RegisterMailActivity mail = start(RegisterMailActivity.class, Screens.nextStarted(app));
        ((EditText) mail.findViewById(R.id.mailField)).setText(EMAIL);
        ((EditText) mail.findViewById(R.id.confirmField)).setText(PASSWORD); // the backup's password
        mail.findViewById(R.id.firstButton).performClick();

        RegisterCompleteActivity complete = start(RegisterCompleteActivity.class, Screens.nextStarted(app));
        last(all(complete, Button.class)).performClick();
        assertEquals(HomeActivity.class.getName(), Screens.nextStarted(app).getComponent().getClassName());

        signIn();
    }

    /** LoginActivity (e-mail and password), then the one-time code the server issued, then Home. */
    private void signIn() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        List<EditText> inputs = all(login, EditText.class);
        inputs.get(0).setText(EMAIL);
        inputs.get(1).setText(PASSWORD);
        all(login, Button.class).get(0).performClick();
        AuthenticationCodeInputActivity codeInput = start(AuthenticationCodeInputActivity.class, Screens.nextStarted(app));
        assertNotNull("no one-time code was issued", server.lastPassCode());
        all(codeInput, EditText.class).get(0).setText(server.lastPassCode());
        all(codeInput, Button.class).get(0).performClick();
        assertEquals(HomeActivity.class.getName(), Screens.nextStarted(app).getComponent().getClassName());
    }

    @Test
    public void signInWithPasswordAndTheIssuedCode() throws Exception {
        // The account as the registration screens make it: the main patient, then e-mail and password.
        String tokens = post("/api/v1/accounts", "{\"last_name\":\"山田\",\"first_name\":\"花子\",\"last_name_kana\":\"ヤマダ\","
                + "\"first_name_kana\":\"ハナコ\",\"sex_code\":\"1\",\"birth_on\":\"1980-4-1\",\"tel\":\"0312345678\"}", null);
        String access = JsonParser.parseString(tokens).getAsJsonObject().get("access_token").getAsString();
        post("/api/v1/account/backups", "{\"email\":\"" + EMAIL + "\",\"password\":\"" + PASSWORD + "\"}", access);
        signIn();
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Clicks the view that shows the text, or else the nearest clickable view of its row. */
    private static void click(Activity activity, int text) {
        ShadowLooper.idleMainLooper();
        View view = Screens.find(activity.getWindow().getDecorView(), activity.getString(text));
        assertNotNull("no view shows \"" + activity.getString(text) + "\"", view);
        for (View row = view; row != null; row = row.getParent() instanceof View ? (View) row.getParent() : null) {
            View clickable = clickable(row);
            if (clickable != null) {
                clickable.performClick();
                return;
            }
        }
        throw new AssertionError("nothing to click near \"" + activity.getString(text) + "\"");
    }

    private static View clickable(View view) {
        if (view.hasOnClickListeners() && view.getVisibility() == View.VISIBLE) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = clickable(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }


    /** The next dialog shown after the given one, waiting for the app's background work. */
    private static Dialog nextDialog(Dialog previous) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper();
            Dialog latest = ShadowDialog.getLatestDialog();
            if (latest != null && latest != previous && latest.isShowing()) return latest;
            Thread.sleep(50);
        }
        throw new AssertionError("no dialog was shown");
    }

    private static void positive(Dialog dialog) {
        Button ok = dialog instanceof AlertDialog ? ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE)
                : ((android.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE);
        ok.performClick();
        ShadowLooper.idleMainLooper();
    }

    private static <T> T last(List<T> list) {
        return list.get(list.size() - 1);
    }

    private String post(String path, String json, String accessToken) throws Exception {
        Request.Builder request = new Request.Builder().url(server.url() + path)
                .post(RequestBody.create(json, MediaType.get("application/json")));
        if (accessToken != null) request.header("Authorization", "Bearer " + accessToken);
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            String body = response.body().string();
            assertEquals(path + ": " + body, 200, response.code());
            return body;
        }
    }


    /** The views of a type on the screen, in layout order. */
    private static <T extends View> List<T> all(Activity activity, Class<T> type) {
        return all(activity.getWindow().getDecorView(), type);
    }

    private static <T extends View> List<T> all(View root, Class<T> type) {
        ShadowLooper.idleMainLooper();
        List<T> found = new ArrayList<>();
        collect(root, type, found);
        return found;
    }

    private static <T extends View> void collect(View view, Class<T> type, List<T> found) {
        if (type.isInstance(view)) found.add(type.cast(view));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), type, found);
        }
    }
}
