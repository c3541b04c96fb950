/*
 * Exercises the home screen opened on the my-page tab for a signed-in stub account. One test adds
 * a favorite pharmacy and checks that tapping it starts the manage activity. Another turns the
 * notebook-lock row on through a confirmation dialog and off through a simulated biometric
 * success. The last starts Home twice to see the stored device id and the PHR check-sheet link.
 * Each test builds its own HomeActivity, with KEY_BOTTOM_MENU choosing the tab, and waits for the
 * self patient's row as the sign that the tab has loaded.
 */
package com.oblevel.okusuri;

import static com.oblevel.okusuri.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import com.google.gson.JsonParser;
import com.oblevel.okusuri.enums.BottomMenuTypeEnum;
import com.oblevel.okusuri.ui.home.HomeActivity;
import com.oblevel.okusuri.ui.myPage.pharmacy.PharmacyManageActivity;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowLooper;
import stubserver.StubServer;

/** Home's my-page tab lists the account's patients and pharmacies; a pharmacy opens its manage screen. */
@RunWith(RobolectricTestRunner.class)
public class MyPageTabTest {
    /**
     * The rule supplies the StubServer; it is applied around setUp, so server is ready before any
     * test body runs.
     */
    @Rule public final StandIn standIn = new StandIn();
    private StubServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = standIn.server();
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void showsPatientsAndPharmaciesAndOpensAPharmacy() throws Exception {
        String token = Screens.signedIn(server);
        // Shop 101 is made a favorite before Home starts, so the tab's first load already lists
        // it.
        Screens.post(server, "/api/v1/favorite_shops", "{\"shop_id\":101}", token);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent(app, HomeActivity.class)
                .putExtra("KEY_BOTTOM_MENU", BottomMenuTypeEnum.MyPage)).setup().get();

        waitFor(home, "山田 花子（本人）");
        View pharmacy = waitFor(home, "みどり薬局 新宿駅前店");
        // The pharmacy's name is a child of its row, so the click goes to whatever clickable
        // Screens finds in the name's parent.
        Screens.clickable((View) pharmacy.getParent()).performClick();
        assertEquals(PharmacyManageActivity.class.getName(), Screens.nextStarted(app).getComponent().getClassName());
    }

    @Test
    public void theNotebookLockRowSaysWhatItLocksAndTurnsOffAfterTheDeviceCredential() throws Exception {
        Screens.signedIn(server);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent(app, HomeActivity.class)
                .putExtra("KEY_BOTTOM_MENU", BottomMenuTypeEnum.MyPage)).setup().get();
        waitFor(home, "山田 花子（本人）");
        // The row's label uses the push-notification string resource, yet the next assertion
        // requires its text to name the notebook.
        View label = waitFor(home, home.getString(R.string.my_page_push_notification));
        assertTrue(((android.widget.TextView) label).getText().toString().contains("お薬手帳")); // it locks the notebook, not notifications
        // The first CompoundButton under the label's parent is taken as that row's switch.
        CompoundButton toggle = Screens.all((View) label.getParent(), CompoundButton.class).get(0);
        // The row's setting is the one Home reads before the notebook opens (off until the user turns it on).
        assertFalse(toggle.isChecked());
        // Recording the latest dialog before the click lets nextDialog pick out the confirmation
        // rather than a dialog already shown.
        android.app.Dialog before = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        Screens.click(home, R.string.my_page_push_notification);
        android.app.Dialog confirm = Screens.nextDialog(before); // turning it on asks for a confirmation that says what it does
        assertTrue(home.getString(R.string.my_page_notebook_lock_confirm).contains("お薬手帳"));
        Screens.waitFor(confirm.getWindow().getDecorView(), home.getString(R.string.my_page_notebook_lock_confirm));
        Screens.positive(confirm);
        // The switch flips only after the positive action has been processed on the looper, so
        // poll up to 100 idles of 50 ms each.
        for (int i = 0; i < 100 && !toggle.isChecked(); i++) idle();
        assertTrue(toggle.isChecked());
        Screens.click(home, R.string.my_page_push_notification);
        // Turning the lock off goes through a BiometricPrompt; wait until Robolectric's shadow
        // holds a current prompt before answering it.
        for (int i = 0; i < 100 && ShadowBiometricPrompt.getCurrentPrompt() == null; i++) idle();
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully(); // the screen lock's answer, which the host can't give
        for (int i = 0; i < 100 && toggle.isChecked(); i++) idle();
        assertFalse(toggle.isChecked());
    }

    @Test
    public void showsTheDeviceIdAndOpensThePhrCheckSheet() throws Exception {
        String token = Screens.signedIn(server);
        // The device id is read from the top endpoint with the same token, giving the value the
        // screen is expected to show.
        String deviceId = JsonParser.parseString(Screens.get(server, "/api/v1/top", token)).getAsJsonObject()
                .get("device_id").getAsString();
        Intent myPage = new Intent(app, HomeActivity.class).putExtra("KEY_BOTTOM_MENU", BottomMenuTypeEnum.MyPage);
        // The first start is waited on until its patient row appears, so its load has finished
        // before the second start.
        waitFor(Robolectric.buildActivity(HomeActivity.class, myPage).setup().get(), "山田 花子（本人）");
        // The next start shows the device ID the first one stored.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, myPage).setup().get();
        waitFor(home, deviceId);
        assertTrue(waitFor(home, home.getString(R.string.phrCheckSheet)).isShown());
        Screens.click(home, R.string.phrCheckSheet);
        // The check sheet is opened as an intent with a data URI, and the whole URI string is
        // compared.
        assertEquals("https://www.pharmacy-app.example/webview/terms/phr-checksheet.html",
                Screens.nextStarted(app).getDataString());
    }

    /**
     * Runs pending main-looper tasks, then sleeps 50 ms, so each 100-step polling loop above
     * sleeps about 5 seconds at most.
     */
    private static void idle() throws InterruptedException {
        ShadowLooper.idleMainLooper();
        Thread.sleep(50);
    }
}
