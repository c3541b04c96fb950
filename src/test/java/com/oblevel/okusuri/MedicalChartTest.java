package com.oblevel.okusuri;

import static com.oblevel.okusuri.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import com.google.gson.JsonParser;
import com.oblevel.okusuri.enums.BooleanTypeEnum;
import com.oblevel.okusuri.enums.SexTypeEnum;
import com.oblevel.okusuri.ui.myPage.patient.medicalChart.MedicalChartActivity;
import com.oblevel.okusuri.ui.myPage.patient.medicalChart.MedicalChartViewModel;

import app.viewmodel2.MedicalChartQuestionViewModel;
import org.junit.After;
import org.junit.Before;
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
    public void savesAnAnswerAndShowsItAgain() throws Exception {
        String token = Screens.signedIn(server);
        int hanako = JsonParser.parseString(Screens.get(server, "/api/v1/top", token)).getAsJsonObject()
                .getAsJsonArray("patients").get(0).getAsJsonObject().get("id").getAsInt();

        Activity chart = open(hanako);
        assertNotNull("question not shown", waitFor(chart, "授乳中ですか"));
        driving(chart).getBooleanState().set(BooleanTypeEnum.TRUE);
        Screens.click(chart, R.string.medical_chart_save);
        String saved = null;
        for (int i = 0; i < 100 && (saved == null || !saved.contains("\"selected\":true")); i++, Thread.sleep(50)) {
            ShadowLooper.idleMainLooper();
            saved = Screens.get(server, "/api/v1/patients/" + hanako + "/medical_chart", token);
        }
        assertTrue("answer not saved: " + saved, saved.contains("\"selected\":true"));

        Activity again = open(hanako);
        assertNotNull(waitFor(again, "授乳中ですか"));
        assertEquals(BooleanTypeEnum.TRUE, driving(again).getBooleanState().get());
    }

    private Activity open(int patientId) {
        return Robolectric.buildActivity(MedicalChartActivity.class, new Intent(app, MedicalChartActivity.class)
                .putExtra("KEY_PATIENT_ID", patientId).putExtra("KEY_PATIENT_NAME", "山田 花子")
                .putExtra("KEY_SEX_CODE", SexTypeEnum.WOMAN)).setup().get();
    }

    /** The question 車の運転 (code 9, yes or no). */
    private static MedicalChartQuestionViewModel driving(Activity chart) {
        for (MedicalChartQuestionViewModel question : new ViewModelProvider((MedicalChartActivity) chart).get(MedicalChartViewModel.class).getQuestions()) {
            if (question.getCode() == 9) return question;
        }
        throw new AssertionError("no question 9");
    }

}
