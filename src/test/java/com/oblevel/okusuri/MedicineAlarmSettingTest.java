/*
 * Drives the medicine alarm screens under Robolectric against the stub server, with a signed-in
 * token from setUp. Each test seeds data through the API, builds Home on a tab and follows each
 * activity that a click starts: it takes the recorded intent from Screens.nextStarted and builds
 * it. It then acts on views and dialogs and polls the server until the change lands. The class
 * qualifier gives a tall screen, and the first test overrides it with a small phone so that lists
 * need scrolling. The helpers idle and waitFor pace every step by running the main looper between
 * short sleeps.
 */
package com.oblevel.okusuri;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.oblevel.okusuri.enums.BottomMenuTypeEnum;
import com.oblevel.okusuri.ui.home.HomeActivity;
import com.oblevel.okusuri.ui.medicineAlarm.MedicineAlarmSettingActivity;
import com.oblevel.okusuri.ui.medicineAlarm.register.MedicineAlarmRegisterActivity;
import com.oblevel.okusuri.ui.myPage.medicineAlarm.MedicineAlarmDefaultTimeEditActivity;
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
import java.util.List;
import java.util.Set;
import java.util.stream.IntStream;
import java.util.stream.Stream;
import stubserver.StubServer;

/** Alarm settings: a notebook medicine gets an alarm through the register screen; My page edits the default alarm times. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class MedicineAlarmSettingTest {
    /**
     * Its notebook record has amount 3 while every other candidate has 1.
     */
    private static final String MEDICINE = "ムコダイン錠250mg";
    private static final String SECOND = "ロキソニン錠60mg"; // the notebook's other medicine
    /**
     * MEDICINE, SECOND, then 候補3錠 to 候補20錠: twenty names in this order.
     */
    private static final List<String> CANDIDATES = Stream.concat(Stream.of(MEDICINE, SECOND),
            IntStream.rangeClosed(3, 20).mapToObj(i -> "候補" + i + "錠")).toList(); // the notebook's twenty medicines
    /**
     * 設定済み1錠 to 設定済み20錠, each posted as an alarm at 20:00.
     */
    private static final List<String> ALARMED = IntStream.rangeClosed(1, 20).mapToObj(i -> "設定済み" + i + "錠").toList(); // medicines with an alarm already
    @Rule public final StandIn standIn = new StandIn();
    private StubServer server;
    private Application app;
    /**
     * Set in setUp; get, post and postAlarm all send it.
     */
    private String token;

    @Before
    public void setUp() throws Exception {
        server = standIn.server();
        app = RuntimeEnvironment.getApplication();
        token = Screens.signedIn(server);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp") // a small phone: twenty rows fill more than a screen
    public void aNotebookMedicineGetsAnAlarmAndShowsOnTodaysSchedule() throws Exception {
        int patientId = Screens.selfPatientId(server, token);
        // Each candidate becomes one record line ending in an escaped \n inside the JSON string,
        // e.g. "201,1,ムコダイン錠250mg,3,錠\n"; joined, they precede the 301 usage line.
        String records = CANDIDATES.stream().map(name -> "201,1," + name + (name.equals(MEDICINE) ? ",3,錠" : ",1,錠") + "\\n").collect(java.util.stream.Collectors.joining());
        // The 301 line's usage text is what the register screen is later awaited by.
        Screens.post(server, "/api/v1/patients/" + patientId + "/medical_notebooks", "{\"notebook\":{\"date\":\"20240501\","
                + "\"medicine_type\":\"1\",\"prescription_jahis\":\"" + records + "301,1,1日3回毎食後\"}}", token);
        for (String name : ALARMED) postAlarm(patientId, name, "[\"20:00\"]"); // after the new alarm, which keeps the top of today's schedule
        HomeActivity home = home(BottomMenuTypeEnum.MedicineAlarm);
        // With a null text, waitFor only idles twenty rounds, letting the tab load without looking
        // for anything.
        waitFor(home, null);
        Screens.all(home, FloatingActionButton.class).get(0).performClick(); // the alarm-setting button
        Activity setting = open(MedicineAlarmSettingActivity.class);
        // The setting screen's title bar is checked before its lists.
        Screens.bar(setting, R.string.alarm_setting_title);
        View mark = Screens.described(setting.getWindow().getDecorView(), setting.getString(R.string.alarm_setting_tab_register)); // beside the patient's name
        assertNotNull("the mark shows nothing", ((android.widget.ImageView) mark).getDrawable());
        // Waiting for the last name of each list means both lists have loaded before rows are
        // counted.
        waitFor(setting, Screens.last(CANDIDATES));
        waitFor(setting, Screens.last(ALARMED));
        String batch = setting.getString(R.string.check_alarm_batch_info); // the batch check's row
        // The union of every text either tab could show, so listed reports which of them are
        // visible, and a row shown on the wrong tab fails the comparison.
        Set<String> rows = new java.util.HashSet<>(CANDIDATES);
        rows.addAll(ALARMED);
        rows.addAll(Set.of(batch, setting.getString(R.string.alarm_setting_no_candidate)));
        Set<String> candidateRows = new java.util.HashSet<>(CANDIDATES);
        candidateRows.add(batch);
        // 登録 must show the twenty candidates and the batch row, but no alarmed name and no "no
        // candidate" text.
        assertEquals("登録 lists the candidates and the batch check", candidateRows, listed(setting, rows));
        Screens.click(setting, R.string.alarm_setting_tab_edit);
        assertEquals("編集 lists the registered alarms", Set.copyOf(ALARMED), listed(setting, rows));
        // pressed asserts each started intent and drops it; none of these register screens is
        // built.
        for (String name : ALARMED) pressed(setting, name); // each row scrolled into sight and pressed
        Screens.click(setting, R.string.alarm_setting_tab_register);
        assertEquals(candidateRows, listed(setting, rows));
        for (String name : CANDIDATES.subList(1, CANDIDATES.size())) pressed(setting, name); // the first, MEDICINE, is pressed last, back at the top

        // Only MEDICINE's register screen is built, from the intent that its row's press started.
        Activity register = Robolectric.buildActivity(MedicineAlarmRegisterActivity.class, pressed(setting, MEDICINE)).setup().get();
        waitFor(register, "1日3回毎食後");
        // The name must appear in exactly one TextView, so a duplicate label fails the test.
        assertEquals("the medicine's name shows once", 1, Screens.all(register, TextView.class).stream().filter(t -> MEDICINE.contentEquals(t.getText())).count());
        Screens.click(register, "服用量を入力"); // the 服用量 row's prompt names the amount it holds
        Dialog dose = Screens.nextDialog(null);
        Screens.all(dose.getWindow().getDecorView(), EditText.class).get(0).setText("1");
        Screens.find(dose.getWindow().getDecorView(), register.getString(R.string.ok)).performClick();
        // The end-date label's parent is the row that takes the click.
        Screens.clickable((View) waitFor(register, register.getString(R.string.label_end_date)).getParent()).performClick();
        Dialog end = Screens.nextDialog(dose);
        Screens.positive(end); // ends today
        View save = waitFor(register, register.getString(R.string.label_register));
        // Register turns enabled only once the dose and end date have been applied, so it is
        // polled for up to 100 idle rounds.
        for (int i = 0; i < 100 && !save.isEnabled(); i++) idle();
        assertTrue("register stays disabled", save.isEnabled());
        save.performClick();
        // The screen finishing marks the save as done; only then is the server read.
        for (int i = 0; i < 100 && !register.isFinishing(); i++) idle();
        assertTrue(JsonParser.parseString(get("/api/v1/patients/" + patientId + "/medicine_alarm_settings")).getAsJsonObject()
                .getAsJsonArray("registered_alarmed_medicines").toString().contains(MEDICINE));

        // A fresh Home on the alarm tab must list the medicine on today's schedule.
        waitFor(home(BottomMenuTypeEnum.MedicineAlarm), MEDICINE);
    }

    @Test
    public void aSetAlarmsTimesAreChangedAddedAndDeletedAndItGetsNoEndDate() throws Exception {
        int patientId = Screens.selfPatientId(server, token);
        Activity edit = openSetAlarm(patientId, "[\"08:00\",\"12:00\",\"18:00\"]");
        waitFor(edit, "18:00");

        waitFor(edit, "12:00").performClick(); // change
        TimePickerDialog picker = (TimePickerDialog) Screens.nextDialog(null);
        // The 12:00 alarm becomes 13:00.
        picker.updateTime(13, 0);
        Screens.positive(picker);
        Screens.click(edit, R.string.alarm_time_add); // add
        TimePickerDialog added = (TimePickerDialog) Screens.nextDialog(picker);
        // A fourth time, 06:50, is added.
        added.updateTime(6, 50);
        Screens.positive(added);
        // The second child of the 08:00 row is its delete control; the loop after it waits until
        // 08:00 leaves the screen.
        Screens.clickable(((android.view.ViewGroup) waitFor(edit, "08:00").getParent()).getChildAt(1)).performClick(); // delete
        for (int i = 0; i < 100 && Screens.find(edit.getWindow().getDecorView(), "08:00") != null; i++) idle();
        Screens.clickable((View) waitFor(edit, edit.getString(R.string.label_end_date)).getParent()).performClick();
        Dialog end = Screens.nextDialog(added);
        Screens.all(end.getWindow().getDecorView(), android.widget.CheckBox.class).get(0).performClick(); // no end date
        Screens.positive(end);
        // Ticking the box and confirming makes the row show the no-end-date label.
        waitFor(edit, edit.getString(R.string.label_no_end_date));
        waitFor(edit, edit.getString(R.string.label_update)).performClick();
        // Updating asks for confirmation before anything is sent.
        Screens.positive(Screens.nextDialog(end));
        String path = "/api/v1/patients/" + patientId + "/alarmed_medicines/" + alarmId(patientId);
        // The update is asynchronous; the added 06:50 is the sign that it reached the server.
        for (int i = 0; i < 100 && !get(path).contains("06:50"); i++) idle();
        JsonObject saved = JsonParser.parseString(get(path)).getAsJsonObject();
        // 08:00 deleted, 12:00 moved to 13:00, 06:50 added, 18:00 kept: the server holds them in
        // time order.
        assertEquals("[\"06:50\",\"13:00\",\"18:00\"]", saved.get("alarm_times").toString());
        // No end date is stored as JSON null, replacing the posted 2099-01-01.
        assertTrue(saved.get("finishes_on").isJsonNull());
        HomeActivity home = home(BottomMenuTypeEnum.MedicineAlarm); // today's schedule, in time order
        waitFor(home, "13:00");
        assertEquals(List.of("06:50", "13:00"), Screens.all(home, TextView.class).stream().map(t -> t.getText().toString()) // the first two the tab has room for
                .filter(t -> t.matches("\\d\\d:\\d\\d")).distinct().toList());
    }

    @Test
    public void aSetAlarmIsDeletedFromItsScreen() throws Exception {
        int patientId = Screens.selfPatientId(server, token);
        Activity edit = openSetAlarm(patientId, "[\"08:00\"]");
        waitFor(edit, edit.getString(R.string.alarm_delete)).performClick();
        Screens.positive(Screens.nextDialog(null));
        String path = "/api/v1/patients/" + patientId + "/medicine_alarm_settings";
        // The alarm is gone once the server's list is empty; it is polled until then.
        for (int i = 0; i < 100 && !get(path).contains("\"registered_alarmed_medicines\":[]"); i++) idle();
        assertTrue(get(path).contains("\"registered_alarmed_medicines\":[]"));
    }

    /** A set alarm with the times, opened from the setting screen's 編集 tab (its 登録 tab has no candidate: no notebook). */
    private Activity openSetAlarm(int patientId, String times) throws Exception {
        // No notebook is posted, so MEDICINE exists only as a set alarm.
        postAlarm(patientId, MEDICINE, times);
        HomeActivity home = home(BottomMenuTypeEnum.MedicineAlarm);
        waitFor(home, MEDICINE);
        Screens.all(home, FloatingActionButton.class).get(0).performClick();
        Activity setting = open(MedicineAlarmSettingActivity.class);
        waitFor(setting, MEDICINE);
        String none = setting.getString(R.string.alarm_setting_no_candidate);
        // Restricted to these two texts, 登録 must show only the "no candidate" line.
        assertEquals("登録 says there is no candidate", Set.of(none), listed(setting, Set.of(MEDICINE, none)));
        Screens.click(setting, R.string.alarm_setting_tab_edit);
        // One idle lets the tab switch settle before the row is clicked.
        idle();
        Screens.click(setting, MEDICINE);
        return open(MedicineAlarmRegisterActivity.class);
    }

    /** Taps the row that shows the name, scrolled into sight as a finger reaches it; the register screen it opens, for that medicine. */
    private Intent pressed(Activity setting, String name) throws InterruptedException {
        // Screens.tap scrolls the row into sight first, as the list may be longer than the screen.
        Screens.tap(setting, name);
        Intent intent = Screens.nextStarted(app);
        assertEquals(MedicineAlarmRegisterActivity.class.getName(), intent.getComponent().getClassName());
        // The name travels as the KEY_MEDICINE_NAME extra; a mismatch means the wrong row was hit.
        assertEquals(name, intent.getStringExtra("KEY_MEDICINE_NAME"));
        return intent;
    }

    private void postAlarm(int patientId, String name, String times) throws Exception {
        // The times string is inserted raw, so callers pass a JSON array; the dates give a range
        // from 2026-01-01 to 2099-01-01.
        Screens.post(server, "/api/v1/patients/" + patientId + "/alarmed_medicines", "{\"medicine_name\":\"" + name + "\","
                + "\"starts_on\":\"2026-01-01\",\"finishes_on\":\"2099-01-01\",\"usage\":\"1日3回毎食後\",\"amount\":\"1\","
                + "\"amount_unit\":\"tablet\",\"alarm_times\":" + times + ",\"register_flow_type\":\"manual\"}", token);
    }

    /** Which of the rows the screen shows, once a tab's switch has settled. */
    private static Set<String> listed(Activity activity, Set<String> rows) throws InterruptedException {
        // Only shown texts count, so rows of the hidden tab drop out.
        idle();
        return Screens.all(activity, TextView.class).stream().filter(t -> t.isShown() && rows.contains(t.getText().toString()))
                .map(t -> t.getText().toString()).collect(java.util.stream.Collectors.toSet());
    }

    private int alarmId(int patientId) throws Exception {
        // Reads the first registered alarm's id; the tests that call this hold a single alarm.
        return JsonParser.parseString(get("/api/v1/patients/" + patientId + "/medicine_alarm_settings")).getAsJsonObject()
                .getAsJsonArray("registered_alarmed_medicines").get(0).getAsJsonObject().get("alarmed_medicine_id").getAsInt();
    }

    @Test
    public void myPageEditsTheDefaultAlarmTimesAndAnEarlyOneKeepsItsSlot() throws Exception {
        Activity edit = defaultTimes();
        // All three default-time captions must appear before one is edited.
        for (int caption : new int[]{R.string.default_alarm_time_1, R.string.default_alarm_time_2, R.string.default_alarm_time_3}) waitFor(edit, edit.getString(caption));
        // The 08:00 text's parent row opens the time picker.
        Screens.clickable((View) waitFor(edit, "08:00").getParent()).performClick();
        TimePickerDialog picker = (TimePickerDialog) Screens.nextDialog(null);
        picker.updateTime(6, 45);
        Screens.positive(picker);
        // The change is sent without a save button, so the account's times are polled for 06:45.
        for (int i = 0; i < 100 && !get("/api/v1/account/alarm_times").contains("06:45"); i++) idle();
        // 06:45 must take the first slot rather than being appended.
        assertEquals("06:45", JsonParser.parseString(get("/api/v1/account/alarm_times")).getAsJsonObject()
                .getAsJsonArray("alarm_times").get(0).getAsString());
        Screens.described(edit.getWindow().getDecorView(), edit.getString(R.string.back)).performClick(); // the toolbar's back arrow
        // The back arrow finishes the screen.
        assertTrue(edit.isFinishing());
        edit = defaultTimes(); // opened again, the time shows in the slot it was set in
        // The first time-shaped text on the screen is the first slot.
        assertEquals("06:45", ((TextView) Screens.all(edit, TextView.class).stream()
                .filter(t -> t.getText().toString().matches("\\d+:\\d\\d")).findFirst().get()).getText().toString());
        // Every tab of a fresh Home is loaded in turn; then no shown dialog may carry the server
        // error message.
        for (BottomMenuTypeEnum tab : BottomMenuTypeEnum.values()) waitFor(home(tab), null); // back on Home, each tab loads
        String error = edit.getString(R.string.serverResponseErrorMessage);
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> Screens.find(d.getWindow().getDecorView(), error) != null));
    }

    /** My page's default alarm times row, the section's only row. */
    private Activity defaultTimes() throws Exception {
        // Each call builds a new Home on My page, checks its header appears once and clicks the
        // default-times row.
        HomeActivity home = home(BottomMenuTypeEnum.MyPage);
        String header = home.getString(R.string.headerFifthLabel);
        waitFor(home, header);
        assertEquals("the header shows once", 1, Screens.all(home, TextView.class).stream().filter(t -> header.contentEquals(t.getText())).count());
        Screens.clickable((View) waitFor(home, home.getString(R.string.menuItemThirteenthLabel)).getParent()).performClick();
        return open(MedicineAlarmDefaultTimeEditActivity.class);
    }

    private HomeActivity home(BottomMenuTypeEnum tab) {
        // A new activity on each call, so data posted earlier is loaded afresh.
        return Robolectric.buildActivity(HomeActivity.class, new Intent(app, HomeActivity.class).putExtra("KEY_BOTTOM_MENU", tab)).setup().get();
    }

    private <T extends Activity> T open(Class<T> type) throws InterruptedException {
        // Fails unless the last started activity is the expected class.
        Intent intent = Screens.nextStarted(app);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private String get(String path) throws Exception {
        return Screens.get(server, path, token);
    }

    /**
     * Runs posted work, sleeps 50 ms so background calls can finish, then runs what they posted.
     */
    private static void idle() throws InterruptedException {
        ShadowLooper.idleMainLooper();
        Thread.sleep(50);
        ShadowLooper.idleMainLooper();
    }

    /**
     * Polls up to 100 idle rounds (about five seconds or more) for the text, then asserts it is
     * there, naming the activity in the failure; a null text just idles twenty rounds and returns
     * null.
     */
    private static View waitFor(Activity activity, String text) throws InterruptedException {
        if (text == null) {
            for (int i = 0; i < 20; i++) idle();
            return null;
        }
        for (int i = 0; i < 100 && Screens.find(activity.getWindow().getDecorView(), text) == null; i++) idle();
        View view = Screens.find(activity.getWindow().getDecorView(), text);
        assertNotNull(activity.getClass().getSimpleName() + " shows no \"" + text + "\"", view);
        return view;
    }
}
