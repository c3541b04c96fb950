/*
 * Drives Home's medicine-alarm tab under Robolectric against a StubServer. setUp signs in, finds
 * the account's own patient and registers one medicine with two alarm times that started a week
 * ago, so today's schedule has rows. Each test opens Home on the tab and acts through the Screens
 * helpers. It then checks both the screen and the schedule JSON the server returns, polling with
 * idle() because the app's requests finish off the main thread.
 */
package com.oblevel.okusuri;

import static com.oblevel.okusuri.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.oblevel.okusuri.enums.BottomMenuTypeEnum;
import com.oblevel.okusuri.ui.home.HomeActivity;
import com.oblevel.okusuri.ui.medicineAlarm.MedicineAlarmSettingActivity;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import stubserver.StubServer;

/** Home's medicine-alarm tab: today's intake schedule from the server, a medicine marked taken, take-all, day navigation. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp") // tall enough for a day's schedule rows
public class MedicineAlarmTabTest {
    /**
     * The medicine name is also the wait marker: openTab returns only once this text is drawn, so
     * every test starts with the schedule loaded.
     */
    private static final String MEDICINE = "ロキソニン錠60mg";
    /**
     * The rule supplies the StubServer for each test; setUp reads it before any request is made.
     */
    @Rule public final StandIn standIn = new StandIn();
    private StubServer server;
    private Application app;
    /**
     * Bearer token from Screens.signedIn; every Screens.get and post here sends it, so it must be
     * set before the medicine is registered.
     */
    private String token;
    private int patientId;

    @Before
    public void setUp() throws Exception {
        server = standIn.server();
        app = RuntimeEnvironment.getApplication();
        token = Screens.signedIn(server);
        patientId = Screens.selfPatientId(server, token);
        // A starts_on a week back and a null finishes_on keep the medicine active today and on
        // every day the navigation test visits. The two alarm_times give today's schedule the
        // 08:00 row the first test looks for.
        Screens.post(server, "/api/v1/patients/" + patientId + "/alarmed_medicines", "{\"medicine_name\":\"" + MEDICINE + "\","
                + "\"starts_on\":\"" + LocalDate.now().minusDays(7) + "\",\"finishes_on\":null,\"usage\":\"1日2回朝夕食後\","
                + "\"amount\":\"1\",\"amount_unit\":\"tablet\",\"alarm_times\":[\"08:00\",\"18:00\"],\"register_flow_type\":\"manual\"}", token);
    }

    private HomeActivity openTab() throws Exception {
        // The KEY_BOTTOM_MENU extra selects the tab at launch. setup() runs the activity's start
        // lifecycle, and waitFor then idles until the schedule from the server has drawn the
        // medicine.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent(app, HomeActivity.class)
                .putExtra("KEY_BOTTOM_MENU", BottomMenuTypeEnum.MedicineAlarm)).setup().get();
        waitFor(home, MEDICINE);
        return home;
    }

    @Test
    public void todaysScheduleShowsAndAMedicineIsMarkedTaken() throws Exception {
        HomeActivity home = openTab();
        assertNotNull(Screens.find(home.getWindow().getDecorView(), "08:00"));
        Screens.click(home, R.string.taking_check_taken); // the first time's box, by its word
        // Polls up to 100 rounds of idle(), about 5 s, until the server's schedule reports a taken
        // status, because the tap's request completes asynchronously. If that never happens, the
        // assertEquals below fails with the real status.
        for (int i = 0; i < 100 && !schedule(LocalDate.now()).contains("\"taken\""); i++) idle();
        // The tapped box is the first one shown, so the first medicine of the first schedule entry
        // is the one expected to be taken.
        assertEquals("taken", firstSchedule(LocalDate.now()).getAsJsonArray("medicines").get(0).getAsJsonObject().get("status").getAsString());
        waitFor(home, home.getString(R.string.taking_medicine_taken));
        Screens.tap(home, R.string.alarm_guide_set); // the tab's round button
        // nextStarted reads the intent the tap launched; only its component is checked, and the
        // setting screen itself is never built.
        assertEquals(MedicineAlarmSettingActivity.class.getName(), Screens.nextStarted(app).getComponent().getClassName());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the faces are drawn
    public void theScheduleHeaderTakesAllAndSavesTheMemo() throws Exception {
        HomeActivity home = openTab();
        Screens.wordsOnFaces(home.getWindow().getDecorView()); // the header's, with the memo empty, and the day buttons'
        Screens.tap(home, R.string.secondButtonText); // take all
        for (int i = 0; i < 100 && !schedule(LocalDate.now()).contains("\"taken\""); i++) idle();
        assertEquals("taken", firstSchedule(LocalDate.now()).getAsJsonArray("medicines").get(0).getAsJsonObject().get("status").getAsString());
        waitFor(home, home.getString(R.string.taking_medicine_taken));

        Screens.tap(home, R.string.firstButtonDescription); // memo
        Dialog memo = Screens.nextDialog(null);
        Screens.all(memo.getWindow().getDecorView(), EditText.class).get(0).setText("朝食後すぐ");
        Screens.find(memo.getWindow().getDecorView(), home.getString(R.string.memo_save)).performClick();
        // The memo reaches the server only through the dialog's save request, so the poll waits
        // for the text in the schedule JSON before the memo field is read.
        for (int i = 0; i < 100 && !schedule(LocalDate.now()).contains("朝食後すぐ"); i++) idle();
        assertEquals("朝食後すぐ", firstSchedule(LocalDate.now()).get("memo").getAsString());
        // Further idle rounds let the screen redraw from the saved memo before the second
        // wordsOnFaces check.
        for (int i = 0; i < 20; i++) idle();
        Screens.wordsOnFaces(home.getWindow().getDecorView()); // the memo filled
    }

    @Test
    public void previousAndNextDayReloadTheSchedule() throws Exception {
        LocalDate yesterday = LocalDate.now().minusDays(1);
        // A medicine that starts and finishes yesterday appears only in yesterday's schedule,
        // which makes the effect of the day buttons observable.
        Screens.post(server, "/api/v1/patients/" + patientId + "/alarmed_medicines", "{\"medicine_name\":\"カロナール錠200\","
                + "\"starts_on\":\"" + yesterday + "\",\"finishes_on\":\"" + yesterday + "\",\"usage\":\"頓服\","
                + "\"amount\":\"1\",\"amount_unit\":\"tablet\",\"alarm_times\":[\"08:00\"],\"register_flow_type\":\"manual\"}", token);
        HomeActivity home = openTab();
        View decor = home.getWindow().getDecorView();
        // Today's schedule must not list it, so its later appearance proves the previous-day tap
        // reloaded from the server.
        assertNull(Screens.find(decor, "カロナール錠200"));
        Screens.tap(home, R.string.medicine_alarm_previous_day);
        waitFor(home, "カロナール錠200");
        // The header shows the day as yyyy/MM/dd; a yesterday of 2024-05-01, for example, must
        // appear as 2024/05/01.
        assertNotNull(Screens.find(decor, yesterday.format(DateTimeFormatter.ofPattern("yyyy/MM/dd"))));
        Screens.tap(home, R.string.medicine_alarm_next_day);
        // Waits, bounded at 100 rounds, for the one-day medicine to vanish. The asserts after it
        // check that the next-day tap returned to today, with the week-long medicine still shown.
        for (int i = 0; i < 100 && Screens.find(decor, "カロナール錠200") != null; i++) idle();
        assertNull(Screens.find(decor, "カロナール錠200"));
        assertNotNull(Screens.find(decor, MEDICINE));
    }

    private JsonObject firstSchedule(LocalDate day) throws Exception {
        // Parses the schedule response and returns element 0 of taking_medicine_schedules; an
        // empty array makes Gson's get(0) throw IndexOutOfBoundsException rather than return null.
        return JsonParser.parseString(schedule(day)).getAsJsonObject().getAsJsonArray("taking_medicine_schedules").get(0).getAsJsonObject();
    }

    private String schedule(LocalDate day) throws Exception {
        // LocalDate.toString gives the ISO yyyy-MM-dd form, for example 2024-05-01, and that is
        // what the date query parameter receives.
        return get("/api/v1/patients/" + patientId + "/taking_medicine_schedules?date=" + day);
    }

    private String get(String path) throws Exception {
        return Screens.get(server, path, token);
    }

    /**
     * One polling step: run the queued main-looper work, sleep 50 ms so background work such as
     * the HTTP calls can post its results, then run what was posted.
     */
    private static void idle() throws InterruptedException {
        ShadowLooper.idleMainLooper();
        Thread.sleep(50);
        ShadowLooper.idleMainLooper();
    }
}
