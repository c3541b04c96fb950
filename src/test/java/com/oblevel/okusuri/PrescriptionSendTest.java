package com.oblevel.okusuri;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import androidx.databinding.DataBindingUtil;
import app.databinding.OperationDetailBinding;
import app.dialog.CheckboxDialogFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.oblevel.okusuri.enums.BottomMenuTypeEnum;
import com.oblevel.okusuri.ui.home.HomeActivity;
import com.oblevel.okusuri.ui.prescriptionSend.complete.PrescriptionSendCompleteActivity;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import stubserver.StubServer;

/** Home's pharmacy card "send a prescription": one photo, its patient, the send details, then the server holds it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the patient screen decodes the photo file
public class PrescriptionSendTest {
    private StubServer server;
    private Application app;
    private String access;

    @Before
    public void setUp() throws Exception {
        HostKeyStore.install();
        server = StubServer.start(0);
        System.setProperty("okusuri.api.url", server.url());
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        BaseApplication.Companion.setCalendar(null);
        access = Screens.signedIn(server);
        Screens.post(server, "/api/v1/favorite_shops", "{\"shop_id\":101}", access);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        System.clearProperty("okusuri.api.url");
    }

    @Test
    public void onePhotoIsSentToThePharmacy() throws Exception {
        Activity description = descriptionScreen();
        Screens.click(description, R.string.sendWithoutQuestionnaire);

        assertEquals(PrescriptionSendCompleteActivity.class.getName(), Screens.nextStarted(app).getComponent().getClassName());
        JsonArray sent = JsonParser.parseString(get("/api/v1/prescriptions")).getAsJsonObject().getAsJsonArray("data");
        assertEquals(1, sent.size());
        assertEquals("みどり薬局 新宿駅前店", sent.get(0).getAsJsonObject().get("shop_name").getAsString());
        JsonObject held = JsonParser.parseString(get("/api/v1/prescriptions/" + sent.get(0).getAsJsonObject().get("id").getAsInt()))
                .getAsJsonObject().getAsJsonArray("details").get(0).getAsJsonObject();
        assertEquals("山田 花子", held.get("patient_name").getAsString());
        assertTrue("the photo reached the server", held.has("image_page_url") && !held.get("image_page_url").isJsonNull());
    }

    @Test
    public void theQuestionnaireAnswersGoWithThePhoto() throws Exception {
        Screens.click(descriptionScreen(), R.string.answerQuestionnaire);
        Activity type = open(Screens.nextStarted(app));
        Screens.click(type, R.string.prequestionnaireType1);
        Activity questions = open(Screens.nextStarted(app));
        View last = null;
        for (int i = 0; i < 100 && last == null; i++) {
            idle();
            last = Screens.find(questions.getWindow().getDecorView(), "その他、薬剤師に伝えたいこと");
        }
        assertNotNull("no questions shown", last);
        android.widget.EditText comment = Screens.last(Screens.all(questions, android.widget.EditText.class));
        comment.setText("粉薬が苦手です");
        idle();
        Screens.click(questions, R.string.next);
        Activity confirm = open(Screens.nextStarted(app));
        Screens.click(confirm, R.string.send);

        Intent done = null;
        for (int i = 0; i < 100 && done == null; i++) {
            idle();
            done = shadowOf(app).getNextStartedActivity();
        }
        assertEquals(PrescriptionSendCompleteActivity.class.getName(), done.getComponent().getClassName());
        JsonArray sent = JsonParser.parseString(get("/api/v1/prescriptions")).getAsJsonObject().getAsJsonArray("data");
        JsonObject held = JsonParser.parseString(get("/api/v1/prescriptions/" + sent.get(0).getAsJsonObject().get("id").getAsInt()))
                .getAsJsonObject().getAsJsonArray("details").get(0).getAsJsonObject();
        assertTrue("the answer reached the server", held.getAsJsonArray("enquetes").toString().contains("粉薬が苦手です"));
    }

    /** Home's pharmacy card through photo, patient and send details to the questionnaire description screen. */
    private Activity descriptionScreen() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent(app, HomeActivity.class)
                .putExtra("KEY_BOTTOM_MENU", BottomMenuTypeEnum.PrimaryCare)).setup().get();
        card(home).badgeIcon.performClick();
        CheckboxDialogFragment electronic = null;
        for (int i = 0; i < 100 && electronic == null; i++) {
            idle();
            electronic = (CheckboxDialogFragment) home.getSupportFragmentManager().findFragmentByTag("SupportElectronicPrescriptionDialog");
        }
        assertNotNull("no e-prescription dialog", electronic);
        idle();
        electronic.binding.button.performClick();

        Activity images = open(Screens.nextStarted(app));
        Screens.click(images, R.string.addPrescriptionImage);
        Screens.positive(Screens.nextDialog(null));
        Intent camera = Screens.nextStarted(app);
        shadowOf(images).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("RESULT", photo()));

        Intent patientIntent = Screens.nextStarted(app);
        Activity patient = open(patientIntent);
        for (int i = 0; i < 100 && patient.findViewById(R.id.progressBar).getVisibility() == View.VISIBLE; i++) idle();
        Screens.click(patient, R.string.selectSelfPatient);
        for (int i = 0; i < 100 && !patient.isFinishing(); i++) idle();
        assertEquals("patient chosen", true, patient.isFinishing());
        shadowOf(images).receiveResult(patientIntent, Activity.RESULT_OK, shadowOf(patient).getResultIntent());
        idle();
        Screens.click(images, R.string.next);

        Activity detail = open(Screens.nextStarted(app));
        Screens.click(detail, R.string.next);
        return open(Screens.nextStarted(app));
    }

    /** A photo as the camera leaves it: a JPEG file in the app's cache. */
    private Uri photo() throws Exception {
        File file = new File(app.getCacheDir(), "prescription.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return Uri.fromFile(file);
    }

    private Activity open(Intent intent) throws InterruptedException {
        Activity activity = (Activity) Robolectric.buildActivity(classOf(intent), intent).setup().get();
        idle();
        return activity;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static OperationDetailBinding card(HomeActivity home) throws InterruptedException {
        View view = null;
        for (int i = 0; i < 100 && view == null; i++) {
            idle();
            view = Screens.find(home.getWindow().getDecorView(), "みどり薬局 新宿駅前店");
        }
        assertNotNull("no pharmacy card", view);
        while (DataBindingUtil.getBinding(view) == null) view = (View) view.getParent();
        return DataBindingUtil.getBinding(view);
    }

    private static void idle() throws InterruptedException {
        ShadowLooper.idleMainLooper();
        Thread.sleep(50);
    }

    private String get(String path) throws Exception {
        return Screens.get(server, path, access);
    }
}
