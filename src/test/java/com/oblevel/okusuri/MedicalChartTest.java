/*
 * Checks, under Robolectric and against the stub server that the StandIn rule supplies, that a
 * medical chart answer is saved and comes back. The test signs in, opens Home on the medicine
 * notebook tab and taps the chart entry. It builds the chart activity from the intent Home
 * started, answers the side-effect question with yes and a note, ticks the drinking box and saves.
 * It then polls the server's chart endpoint until the note arrives. Last, it opens a fresh chart
 * straight from patient extras and checks that the radio button, the field and the box are
 * restored.
 */
package com.oblevel.okusuri;

import static com.oblevel.okusuri.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;

import com.oblevel.okusuri.enums.BottomMenuTypeEnum;
import com.oblevel.okusuri.enums.SexTypeEnum;
import com.oblevel.okusuri.ui.home.HomeActivity;
import com.oblevel.okusuri.ui.myPage.patient.medicalChart.MedicalChartActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import stubserver.StubServer;

/** The medical chart lists the patient's questions; an answer saved there reaches the server and shows again on reopening. */
@RunWith(RobolectricTestRunner.class)
public class MedicalChartTest {
    @Rule public final StandIn standIn = new StandIn();
    private StubServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        // The rule owns the server; each test takes it here instead of starting its own.
        server = standIn.server();
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void savesAnAnswerAndShowsItAgain() throws Exception {
        // The same token serves the chart's server reads below, so they see the signed-in
        // account's data.
        String token = Screens.signedIn(server);
        int hanako = Screens.selfPatientId(server, token);

        Activity tab = Robolectric.buildActivity(HomeActivity.class, new Intent(app, HomeActivity.class)
                .putExtra("KEY_BOTTOM_MENU", BottomMenuTypeEnum.MedicineNotebook)).setup().get();
        waitFor(tab, "山田 花子");
        Screens.tap(tab, R.string.medical_chart);
        // Under Robolectric, Home only records the start, so the chart is built from that recorded
        // intent and keeps whatever extras Home put on it.
        Activity chart = Robolectric.buildActivity(MedicalChartActivity.class, Screens.nextStarted(app)).setup().get();
        View sideEffects = row(chart, "2 副作用");
        // Searches stay inside the question's row, so the yes of another question is never
        // clicked; idling runs what the click posted before the row's field is read.
        Screens.find(sideEffects, chart.getString(R.string.yesButtonLabel)).performClick();
        ShadowLooper.idleMainLooper();
        Screens.all(sideEffects, EditText.class).get(0).setText("ペニシリンで発疹");
        Screens.click(chart, "毎日飲む");
        Screens.click(chart, R.string.medical_chart_save);
        String saved = null;
        // Saving runs in the background, so the endpoint is read up to 100 times, 50 ms apart
        // (about five seconds), until the note appears.
        for (int i = 0; i < 100 && (saved == null || !saved.contains("ペニシリンで発疹")); i++, Thread.sleep(50)) {
            ShadowLooper.idleMainLooper();
            saved = Screens.get(server, "/api/v1/patients/" + hanako + "/medical_chart", token);
        }
        assertTrue("answer not saved: " + saved, saved.contains("ペニシリンで発疹") && saved.contains("毎日飲む"));

        // Reopening from new extras rather than from Home shows that the answers come back from
        // the server, not from the earlier activity.
        Activity again = open(hanako);
        View row = row(again, "2 副作用");
        assertTrue(((RadioButton) Screens.find(row, again.getString(R.string.yesButtonLabel))).isChecked());
        assertEquals("ペニシリンで発疹", Screens.all(row, EditText.class).get(0).getText().toString());
        assertTrue(((CheckBox) Screens.find(row(again, "7 飲酒"), "毎日飲む")).isChecked());
    }

    private Activity open(int patientId) {
        return Robolectric.buildActivity(MedicalChartActivity.class, new Intent(app, MedicalChartActivity.class)
                .putExtra("KEY_PATIENT_ID", patientId).putExtra("KEY_PATIENT_NAME", "山田 花子")
                .putExtra("KEY_SEX_CODE", SexTypeEnum.WOMAN)).setup().get();
    }

    /** The row of the question whose label shows the text. */
    private static View row(Activity chart, String label) throws InterruptedException {
        // A question's label sits directly in its row, so the label's parent is the row that holds
        // that question's buttons and field.
        return (View) waitFor(chart, label).getParent();
    }

}
