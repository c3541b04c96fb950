package com.oblevel.okusuri;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;
import app.medicine.search.MedicineData;
import app.viewmodel2.DosageViewModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.oblevel.okusuri.enums.BottomMenuTypeEnum;
import com.oblevel.okusuri.enums.DailyDoseTypeEnum;
import com.oblevel.okusuri.enums.DosingTypeEnum;
import com.oblevel.okusuri.enums.UsageTypeEnum;
import com.oblevel.okusuri.ui.home.HomeActivity;
import com.oblevel.okusuri.ui.medicineNotebook.register.manualInput.medicine.ManualInputPrescriptionMedicineViewModel;
import java.util.List;
import kotlin.Pair;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import stubserver.StubServer;

/** Medicine notebook: register an entry by manual input from Home's notebook tab; an entry's detail deletes it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class MedicineNotebookRegisterTest {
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
    public void manualInputCreatesAnEntryShownOnTheTab() throws Exception {
        String token = Screens.signedIn(server);
        Activity home = notebookTab();
        waitFor(home, "山田 花子");
        List<FloatingActionButton> fabs = Screens.all(home, FloatingActionButton.class);
        fabs.removeIf(fab -> !fab.isShown());
        fabs.get(0).performClick(); // the notebook tab's "add"
        Activity hub = open(Screens.nextStarted(app));
        waitFor(hub, "山田 花子");
        // The last menu item is manual input.
        List<View> items = Screens.all(hub, View.class);
        items.removeIf(v -> !(v instanceof android.widget.TextView) || !hub.getString(R.string.secondMenuText)
                .contentEquals(((android.widget.TextView) v).getText()));
        click(Screens.last(items));
        Activity pharmacy = open(Screens.nextStarted(app));

        // Inputs in order: dispensing date, pharmacy, pharmacist, hospital, department, doctor.
        List<EditText> inputs = Screens.all(pharmacy, EditText.class);
        inputs.get(1).setText("さくら薬局");
        inputs.get(3).setText("山田クリニック");
        Screens.click(pharmacy, R.string.manual_input_next);
        Activity medicines = open(Screens.nextStarted(app));

        // What the item's dialogs and the medicine search set.
        DosageViewModel item = new ViewModelProvider((ComponentActivity) medicines)
                .get(ManualInputPrescriptionMedicineViewModel.class).getMedicineItems().get(0);
        item.getDosageInfo().set(new MedicineData(true, "ロキソニン錠60mg", ""));
        item.getDosing().set(DosingTypeEnum.ORAL);
        item.getDailyDose().set(new Pair<>("3", DailyDoseTypeEnum.TABLET));
        item.getUsage().set(UsageTypeEnum.MORNING_NOON_EVENING);
        item.getDosingLabel().set("7");
        Screens.click(medicines, R.string.register);
        Activity register = open(Screens.nextStarted(app));
        Screens.click(register, R.string.register);
        Screens.positive(Screens.nextDialog(null));
        for (int i = 0; i < 100 && !Screens.get(server, "/api/v1/medical_notebooks", token).contains("ロキソニン錠60mg"); i++) Thread.sleep(50);
        assertTrue(Screens.get(server, "/api/v1/medical_notebooks", token).contains("ロキソニン錠60mg"));

        waitFor(notebookTab(), "山田クリニック");
    }

    @Test
    public void detailShowsTheEntryAndDeletesIt() throws Exception {
        String token = Screens.signedIn(server);
        int hanako = com.google.gson.JsonParser.parseString(Screens.get(server, "/api/v1/top", token)).getAsJsonObject()
                .getAsJsonArray("patients").get(0).getAsJsonObject().get("id").getAsInt();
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
