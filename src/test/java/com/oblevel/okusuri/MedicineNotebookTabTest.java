/*
 * Drives the home screen, opened on the medicine-notebook tab, against a stub server. The test
 * signs in, creates a second patient and posts one notebook entry for each patient. It then checks
 * that only the selected patient's entry is listed, that choosing the other patient in the choice
 * dialog swaps the list, and that tapping an entry starts the detail activity. Main-looper work is
 * pumped by hand, so waitFor and the dialog loop idle and poll up to 100 times, 50 ms apart,
 * before giving up.
 */
package com.oblevel.okusuri;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import androidx.fragment.app.DialogFragment;
import com.google.gson.JsonParser;
import com.oblevel.okusuri.enums.BottomMenuTypeEnum;
import com.oblevel.okusuri.ui.home.HomeActivity;
import com.oblevel.okusuri.ui.medicineNotebook.detail.MedicineNotebookDetailActivity;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import stubserver.StubServer;

/** Home's notebook tab lists the selected patient's entries; choosing another patient lists theirs; an entry opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class MedicineNotebookTabTest {
    @Rule public final StandIn standIn = new StandIn();
    private StubServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = standIn.server();
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void listsTheSelectedPatientsEntriesAndSwitchesPatient() throws Exception {
        String token = Screens.signedIn(server);
        int hanako = Screens.selfPatientId(server, token);
        // The patient POST answers with the created patient as JSON, and its "id" is the path
        // segment that notebook needs.
        int taro = JsonParser.parseString(Screens.post(server, "/api/v1/patients", "{\"last_name\":\"山田\",\"first_name\":\"太郎\","
                + "\"last_name_kana\":\"ヤマダ\",\"first_name_kana\":\"タロウ\",\"relationship_code\":\"2\",\"sex_code\":\"0\","
                + "\"birth_on\":\"2010-5-5\"}", token)).getAsJsonObject().get("id").getAsInt();
        // Each patient gets one entry with a different title, so seeing one title and missing the
        // other shows which patient the tab lists.
        notebook(token, hanako, "ロキソニン");
        notebook(token, taro, "ムコダイン");

        Activity home = Robolectric.buildActivity(HomeActivity.class, new Intent(app, HomeActivity.class)
                .putExtra("KEY_BOTTOM_MENU", BottomMenuTypeEnum.MedicineNotebook)).setup().get();
        View root = home.getWindow().getDecorView();
        assertNotNull("entry of 山田 花子 not listed", waitFor(root, "ロキソニン"));
        // No wait is needed here: the first entry is already shown, so the list has loaded and the
        // other patient's entry must be absent.
        assertNull(Screens.find(root, "ムコダイン"));

        click(waitFor(root, "山田 花子")); // the patient row opens the patient choice
        DialogFragment choice = null;
        // The choice dialog is added through the fragment manager asynchronously, so the loop
        // idles and looks it up by tag until it appears (at most 100 tries, 50 ms apart).
        for (int i = 0; i < 100 && choice == null; i++, Thread.sleep(50)) {
            ShadowLooper.idleMainLooper();
            choice = (DialogFragment) ((HomeActivity) home).getSupportFragmentManager().findFragmentByTag("SelectRadioButtonDialog");
        }
        assertNotNull("no patient choice", choice);
        View dialog = choice.requireView();
        // The radio row is clicked directly, but OK goes through click, which climbs from the
        // button's text to a clickable ancestor.
        Screens.find(dialog, "山田 太郎").performClick();
        click(Screens.find(dialog, home.getString(R.string.ok)));
        assertNotNull("entry of 山田 太郎 not listed", waitFor(root, "ムコダイン"));
        assertNull(Screens.find(root, "ロキソニン"));

        click(Screens.find(root, "ムコダイン"));
        // Under Robolectric the entry's click only records the started intent, so the test
        // compares that intent's component class instead of running the detail screen.
        assertEquals(MedicineNotebookDetailActivity.class.getName(), Screens.nextStarted(app).getComponent().getClassName());
    }

    private void notebook(String token, int patientId, String title) throws Exception {
        Screens.post(server, "/api/v1/patients/" + patientId + "/medical_notebooks",
                "{\"notebook\":{\"date\":\"20240501\",\"medicine_type\":\"1\",\"title\":\"" + title + "\"}}", token);
    }

    /**
     * Returns the first view matching the text once isShown is true (the view and all its
     * ancestors visible and attached), or null after 100 polls; callers assert on the result.
     */
    private static View waitFor(View root, String text) throws InterruptedException {
        for (int i = 0; i < 100; i++, Thread.sleep(50)) {
            ShadowLooper.idleMainLooper();
            View view = Screens.find(root, text);
            if (view != null && view.isShown()) return view;
        }
        return null;
    }

    /** Clicks the nearest clickable view of the text's row. */
    private static void click(View text) {
        assertNotNull(text);
        // Walks from the text up to the window root, stopping when the parent is no longer a View,
        // and clicks the first non-null result of Screens.clickable; the idle afterwards runs work
        // the click posted.
        for (View row = text; row != null; row = row.getParent() instanceof View ? (View) row.getParent() : null) {
            View clickable = Screens.clickable(row);
            if (clickable != null) {
                clickable.performClick();
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        throw new AssertionError("nothing to click near " + text);
    }
}
