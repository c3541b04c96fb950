package com.oblevel.okusuri;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.oblevel.okusuri.enums.BottomMenuTypeEnum;
import com.oblevel.okusuri.ui.home.HomeActivity;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import stubserver.StubServer;

/**
 * Medicine notebook registration from Home's notebook tab: a slip by its QR code (asked about the second time), an OTC
 * drug by its bar code, a manual entry with two medicines found by the medicine search, the Siori drug guide search;
 * an entry's detail deletes it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class MedicineNotebookRegisterTest {
    /** A dispensing slip's JAHIS text, as its QR code holds it. */
    private static final String SLIP = "JAHISTC07,1\r\n5,20261201,1\r\n11,さくら薬局,13,4,1234567,,03-1234-5678,,1\r\n"
            + "51,山田クリニック,13,1,1234567,1\r\n201,1,ロキソニン錠60mg,3,錠,2,1149019F1560,1\r\n301,1,１日３回毎食後,7,日分,1,1\r\n";

    @Rule public final StandIn standIn = new StandIn();
    private StubServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = standIn.server();
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        android.hardware.Camera.CameraInfo back = new android.hardware.Camera.CameraInfo();
        back.facing = android.hardware.Camera.CameraInfo.CAMERA_FACING_BACK;
        org.robolectric.shadows.ShadowCamera.addCameraInfo(0, back);
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("okusuri.camera.image");
    }

    @Test
    @Config(qualifiers = "w320dp-h470dp") // the start command's screen: the date picker fits it
    public void manualInputCreatesAnEntryWithTwoMedicinesShownOnTheTab() throws Exception {
        String token = Screens.signedIn(server);
        Activity hub = hub();
        // The last menu item is manual input.
        List<View> items = Screens.all(hub, View.class);
        items.removeIf(v -> !(v instanceof TextView) || !hub.getString(R.string.header_title_manual).contentEquals(((TextView) v).getText()));
        click(Screens.last(items));
        Activity pharmacy = open(Screens.nextStarted(app));
        View next = Screens.find(pharmacy.getWindow().getDecorView(), pharmacy.getString(R.string.manual_input_next));
        assertFalse(next.isEnabled()); // pharmacy and hospital are required

        // The dispensing date: the first of this month, picked in the date dialog.
        click(Screens.waitFor(pharmacy, pharmacy.getString(R.string.fragment_manual_input_pharmacy_name_title)));
        Dialog date = dialogShowing(pharmacy.getString(R.string.dialog_ok));
        Screens.pickerWhole(date);
        ((NumberPicker) date.findViewById(R.id.picker3)).setValue(1);
        date.findViewById(R.id.confirmButton).performClick();
        // Inputs in order: dispensing date, pharmacy, pharmacist, hospital, department, doctor.
        List<EditText> inputs = Screens.all(pharmacy, EditText.class);
        inputs.get(1).setText("さくら薬局");
        inputs.get(3).setText("山田クリニック");
        ShadowLooper.idleMainLooper();
        // What is typed stays, and the empty rows show their prompts.
        assertEquals(List.of("さくら薬局", "薬剤師名を入力", "山田クリニック", "診療科を入力", "処方医師名を入力"),
                inputs.subList(1, 6).stream().map(e -> String.valueOf(e.length() > 0 ? e.getText() : e.getHint())).toList());
        assertTrue(next.isEnabled());
        click(next);

        Activity medicines = open(Screens.nextStarted(app));
        medicine(medicines, 0, "ロキソ", "ロキソプロフェンNa錠60mg");
        Screens.click(medicines, R.string.manual_input_add_medicine);
        medicine(medicines, 1, "アムロ", "アムロジピン錠5mg");
        Screens.click(medicines, R.string.register);
        Activity register = open(Screens.nextStarted(app));
        Screens.click(register, R.string.register);
        Screens.positive(question(null));
        closes(register);
        String held = Screens.get(server, "/api/v1/medical_notebooks", token);
        assertTrue(held, held.contains("ロキソプロフェンNa錠60mg") && held.contains("アムロジピン錠5mg"));
        assertTrue(held, held.contains(new java.text.SimpleDateFormat("yyyyMM", java.util.Locale.JAPAN).format(new java.util.Date()) + "01"));

        Activity tab = notebookTab();
        waitFor(tab, "山田クリニック");
    }

    /** Fills the index-th medicine of the manual input: the medicine found by search, then each row's dialog. */
    private void medicine(Activity medicines, int index, String keyword, String name) throws Exception {
        click(Screens.find(item(medicines, index), medicines.getString(R.string.firstItemLabel)));
        Intent searching = Screens.nextStarted(app);
        Activity search = open(searching);
        EditText field = Screens.all(search, EditText.class).get(0);
        field.setText("存在しない薬");
        waitFor(search, search.getString(R.string.medicine_search_no_result));
        field.setText(keyword);
        click(waitFor(search, name));
        Screens.click(search, R.string.medicine_search_decide);
        ShadowLooper.idleMainLooper();
        assertTrue(search.isFinishing());
        shadowOf(medicines).receiveResult(searching, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        answer(medicines, index, R.string.secondItemLabel, null); // dosing form
        answer(medicines, index, R.string.thirdItemLabel, "3"); // daily dose
        answer(medicines, index, R.string.fourthItemLabel, "7"); // total (days)
        View register = Screens.shown(medicines, medicines.getString(R.string.register)).get(0);
        assertFalse(register.isEnabled()); // the usage is still empty
        answer(medicines, index, R.string.fifthItemLabel, null); // usage
        assertTrue(register.isEnabled());
    }

    /** Opens the row's dialog, types the value if any and confirms. */
    private static void answer(Activity medicines, int index, int row, String value) throws Exception {
        click(Screens.find(item(medicines, index), medicines.getString(row)));
        View dialog = dialogShowing(medicines.getString(R.string.ok)).getWindow().getDecorView();
        if (value != null) Screens.all(dialog, EditText.class).get(0).setText(value);
        click(Screens.find(dialog, medicines.getString(R.string.ok)));
    }

    /** Waits for the screen to close itself, as it does once the stand-in has taken the entry. */
    private static void closes(Activity screen) throws InterruptedException {
        for (int i = 0; i < 100 && !screen.isFinishing(); i++, Thread.sleep(50)) ShadowLooper.idleMainLooper();
        assertTrue(screen.getClass().getSimpleName() + " stays open", screen.isFinishing());
    }

    /** The next dialog the screen shows after the given one (not the loading indicator), waiting for the app's background work. */
    private static Dialog question(Dialog previous) throws InterruptedException {
        for (int i = 0; i < 100; i++, Thread.sleep(50)) {
            ShadowLooper.idleMainLooper();
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog != previous && dialog.isShowing() && dialog instanceof androidx.appcompat.app.AlertDialog) return dialog;
            }
        }
        throw new AssertionError("no question was asked");
    }

    /** The shown dialog that shows the text, waiting for the app's background work. */
    private static Dialog dialogShowing(String text) throws InterruptedException {
        for (int i = 0; i < 100; i++, Thread.sleep(50)) {
            ShadowLooper.idleMainLooper();
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing() && Screens.find(dialog.getWindow().getDecorView(), text) != null) return dialog;
            }
        }
        throw new AssertionError("no dialog shows \"" + text + "\"");
    }

    private static View item(Activity medicines, int index) {
        ShadowLooper.idleMainLooper();
        return Screens.all(medicines, RecyclerView.class).get(0).getChildAt(index);
    }

    @Test
    public void qrCodeRegistersTheSlipAndAsksTheSecondTime() throws Exception {
        String token = Screens.signedIn(server);
        System.setProperty("okusuri.camera.image", qrPicture(SLIP).getPath());
        for (int time = 1; time <= 2; time++) {
            Activity hub = hub();
            Screens.click(hub, R.string.firstMenuText);
            open(Screens.nextStarted(app)); // the camera
            Activity register = open(Screens.nextStarted(app));
            waitFor(register, "ロキソニン錠60mg");
            waitFor(register, "山田 花子"); // the header names the patient
            Screens.click(register, R.string.register);
            Dialog question = question(null);
            Screens.positive(question);
            if (time == 2) { // the same slip again: asked first
                question = question(question);
                Screens.positive(question);
            }
            closes(register);
            assertEquals(time, count(Screens.get(server, "/api/v1/medical_notebooks", token), "ロキソニン錠60mg"));
        }
        waitFor(notebookTab(), "山田クリニック");
    }

    @Test
    public void otcDrugRegistersByItsBarCode() throws Exception {
        String token = Screens.signedIn(server);
        Screens.click(hub(), R.string.secondMenuText);
        Activity scanner = open(Screens.nextStarted(app));
        // The camera frame is the one input the host can't give: the bar code is read from a picture of it
        // by the scanner view's own decoder and handed to the scan callback as the view does.
        com.google.zxing.common.BitMatrix code = new com.google.zxing.oned.EAN13Writer()
                .encode("4900000000016", com.google.zxing.BarcodeFormat.EAN_13, 300, 100);
        byte[] frame = new byte[code.getWidth() * code.getHeight()];
        for (int y = 0; y < code.getHeight(); y++) {
            for (int x = 0; x < code.getWidth(); x++) frame[y * code.getWidth() + x] = (byte) (code.get(x, y) ? 0 : 255);
        }
        com.journeyapps.barcodescanner.BarcodeView view = Screens.all(scanner, com.journeyapps.barcodescanner.DecoratedBarcodeView.class)
                .get(0).getBarcodeView();
        com.google.zxing.Result read = view.getDecoderFactory().createDecoder(new java.util.HashMap<>()).decode(
                new com.google.zxing.PlanarYUVLuminanceSource(frame, code.getWidth(), code.getHeight(), 0, 0, code.getWidth(), code.getHeight(), false));
        com.oblevel.okusuri.ui.medicineNotebook.register.barCode.BarCodeCameraActivity.handleScanResult(
                (com.oblevel.okusuri.ui.medicineNotebook.register.barCode.BarCodeCameraActivity) scanner,
                new com.journeyapps.barcodescanner.BarcodeResult(read, null));
        Activity otc = open(Screens.nextStarted(app));
        Screens.waitFor(otc, "かぜ薬サンプル顆粒");
        Screens.click(otc, R.string.register);
        Screens.positive(question(null));
        closes(otc);
        com.google.gson.JsonObject held = com.google.gson.JsonParser.parseString(Screens.get(server, "/api/v1/medical_notebooks", token))
                .getAsJsonObject().getAsJsonArray("data").get(0).getAsJsonObject().getAsJsonArray("notebooks").get(0).getAsJsonObject();
        assertEquals("4900000000016", held.getAsJsonObject("otc_medicine").get("jan_code").getAsString());
        assertEquals(new java.text.SimpleDateFormat("yyyyMMdd", java.util.Locale.JAPAN).format(new java.util.Date()), held.get("date").getAsString());
        waitFor(notebookTab(), held.get("title").getAsString());
    }

    @Test
    public void aCameraRefusedForGoodLeadsToThisAppsSettings() throws Exception {
        Screens.signedIn(server);
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        Screens.click(hub(), R.string.secondMenuText);
        Activity scanner = open(Screens.nextStarted(app));
        // The system's permission prompt is the host's: its answer, refused for good, is handed back as the system does.
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(scanner).getLastRequestedPermission();
        scanner.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{android.content.pm.PackageManager.PERMISSION_DENIED});
        Dialog settings = Screens.nextDialog(null);
        assertTrue(Screens.find(settings.getWindow().getDecorView(), scanner.getString(R.string.permissionSettingsMessage, scanner.getString(R.string.cameraPermissionName))) != null);
        Screens.positive(settings);
        Intent details = Screens.nextStarted(app);
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.getAction());
        assertEquals("package:" + app.getPackageName(), details.getDataString());
    }

    @Test
    public void sioriSearchListsTheHitsAndSaysWhenNothingIsFound() throws Exception {
        Screens.signedIn(server);
        System.setProperty("okusuri.camera.image", qrPicture(SLIP).getPath());
        Screens.click(hub(), R.string.firstMenuText);
        open(Screens.nextStarted(app)); // the camera
        Activity register = open(Screens.nextStarted(app));
        click(waitFor(register, "ロキソニン錠60mg")); // the medicine's drug information
        Activity siori = open(Screens.nextStarted(app));
        waitFor(siori, siori.getString(R.string.medicine_search_no_result)); // the slip's name is not in the guide
        // The screen searches its opening keyword twice and shows whichever answer lands last: let both land first.
        for (int i = 0; i < 20; i++, Thread.sleep(50)) ShadowLooper.idleMainLooper();
        Screens.all(siori, EditText.class).get(0).setText("ロキソ");
        click(waitFor(siori, "ロキソプロフェンNa錠60mg"));
        assertEquals(com.oblevel.okusuri.ui.webView.WebViewActivity.class.getName(), Screens.nextStarted(app).getComponent().getClassName());
    }

    @Test
    public void detailShowsTheEntryAndDeletesIt() throws Exception {
        String token = Screens.signedIn(server);
        int hanako = Screens.selfPatientId(server, token);
        Screens.post(server, "/api/v1/patients/" + hanako + "/medical_notebooks",
                "{\"notebook\":{\"date\":\"20240501\",\"medicine_type\":0,\"title\":\"山田クリニック\",\"prescription_jahis\":"
                + "\"5,20240501,2\\n11,さくら薬局,,,,,,,2\\n51,山田クリニック,,,,2\\n201,1,ロキソニン錠60mg,3,錠,1,,2\\n"
                + "301,1,１日３回朝昼夕食後,7,日分,1,1,,2\\n\"}}", token);
        Activity home = notebookTab();
        click(waitFor(home, "山田クリニック"));
        Activity detail = open(Screens.nextStarted(app));
        waitFor(detail, "ロキソニン錠60mg");

        Screens.click(detail, R.string.medicine_notebook_delete);
        Screens.positive(Screens.nextDialog(null));
        for (int i = 0; i < 100 && Screens.get(server, "/api/v1/medical_notebooks", token).contains("ロキソニン錠60mg"); i++) Thread.sleep(50);
        assertFalse(Screens.get(server, "/api/v1/medical_notebooks", token).contains("ロキソニン錠60mg"));
    }

    @Test
    public void hubsUnderlinedButtonOpensTheCurrentPatientsScreen() throws Exception {
        String token = Screens.signedIn(server);
        Screens.post(server, "/api/v1/favorite_shops", "{\"shop_id\":101}", token); // a pharmacy that registers entries itself: the hub shows its rows
        Activity hub = hub();
        click(waitFor(hub, hub.getString(R.string.actionText)));
        Activity patient = open(Screens.nextStarted(app));
        assertEquals(com.oblevel.okusuri.ui.myPage.patient.PatientEditActivity.class, patient.getClass());
        waitFor(patient, "ハナコ");
    }

    /** The register hub, opened by the notebook tab's "add". */
    private Activity hub() throws Exception {
        Activity home = notebookTab();
        waitFor(home, "山田 花子");
        Screens.tap(home, R.string.notebook_add_description);
        Activity hub = open(Screens.nextStarted(app));
        waitFor(hub, "山田 花子");
        return hub;
    }

    /** A picture of the QR code of the text, as a slip shows it, in a file: wider than high, as a camera's frame. */
    private java.io.File qrPicture(String text) throws Exception {
        com.google.zxing.common.BitMatrix code = new com.google.zxing.qrcode.QRCodeWriter().encode(text, com.google.zxing.BarcodeFormat.QR_CODE,
                640, 480, java.util.Map.of(com.google.zxing.EncodeHintType.CHARACTER_SET, "Shift_JIS"));
        android.graphics.Bitmap picture = android.graphics.Bitmap.createBitmap(640, 480, android.graphics.Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 480; y++) {
            for (int x = 0; x < 640; x++) picture.setPixel(x, y, code.get(x, y) ? android.graphics.Color.BLACK : android.graphics.Color.WHITE);
        }
        java.io.File file = new java.io.File(app.getCacheDir(), "slip.png");
        try (java.io.OutputStream out = new java.io.FileOutputStream(file)) {
            picture.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static int count(String text, String part) {
        return text.split(java.util.regex.Pattern.quote(part), -1).length - 1;
    }

    private Activity notebookTab() {
        return Robolectric.buildActivity(HomeActivity.class, new Intent(app, HomeActivity.class)
                .putExtra("KEY_BOTTOM_MENU", BottomMenuTypeEnum.MedicineNotebook)).setup().get();
    }

    @SuppressWarnings("unchecked")
    private static Activity open(Intent intent) throws Exception {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static View waitFor(Activity activity, String text) throws InterruptedException {
        for (int i = 0; i < 100; i++, Thread.sleep(50)) {
            ShadowLooper.idleMainLooper();
            View view = Screens.find(activity.getWindow().getDecorView(), text);
            if (view != null && view.isShown()) return view;
        }
        throw new AssertionError("\"" + text + "\" not shown on " + activity.getClass().getSimpleName());
    }

    /** Clicks the nearest clickable view of the text's row. */
    private static void click(View text) {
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
