/*
 * Drives the app under Robolectric through sending a prescription photo to a pharmacy, then reads
 * back over REST what the StubServer stored and checks the history screens. Each test starts at
 * Home's pharmacy card. detailScreen adds photos and patients and returns the send details,
 * descriptionScreen moves on from there, and the send happens with or without the questionnaire.
 * Started activities are not launched by Robolectric: each intent is taken in turn with
 * Screens.nextStarted and built with open, and results are handed back with receiveResult. server,
 * app and access are set in setUp before any helper runs, and questions() leaves its screen in
 * questionsScreen.
 */
package com.oblevel.okusuri;

import static com.oblevel.okusuri.Screens.press;
import static com.oblevel.okusuri.Screens.shown;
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
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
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
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import stubserver.StubServer;

/** Home's pharmacy card "send a prescription": photos, their patients, the send details and questionnaire, then the stand-in holds them; the history shows them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the patient screen decodes the photo file
public class PrescriptionSendTest {
    /**
     * As a JUnit rule it wraps each test; setUp takes the server from it.
     */
    @Rule public final StandIn standIn = new StandIn();
    private StubServer server;
    private Application app;
    /**
     * Bearer token of the account signedIn creates; every REST call this class makes passes it.
     */
    private String access;

    @Before
    public void setUp() throws Exception {
        server = standIn.server();
        app = RuntimeEnvironment.getApplication();
        // Granted before any screen opens, so the add-photo step can reach the camera intent
        // without a permission request in the way.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        BaseApplication.Companion.setCalendar(null);
        // Creates the account on the server and stores its tokens, so the screens opened later
        // load as that account.
        access = Screens.signedIn(server);
    }

    @Test
    public void onePhotoIsSentToThePharmacy() throws Exception {
        // The cast makes the varargs array {null}, which means one photo for the main patient; a
        // bare null would pass a null array, and the loop in detailScreen would have nothing to
        // iterate.
        Activity description = descriptionScreen(detailScreen(101, (String) null));
        Screens.click(description, R.string.sendWithoutQuestionnaire);

        // Sending without the questionnaire goes straight to the complete screen, so this is the
        // very next start.
        Intent done = Screens.nextStarted(app);
        assertEquals(PrescriptionSendCompleteActivity.class.getName(), done.getComponent().getClassName());
        Activity complete = open(done);
        Screens.bar(complete, R.string.prescription_send_complete_title);
        Screens.click(complete, R.string.register_complete_home);
        assertEquals(HomeActivity.class.getName(), Screens.nextStarted(app).getComponent().getClassName());
        JsonObject sent = lastSent();
        assertEquals("みどり薬局 新宿駅前店", sent.get("shop_name").getAsString());
        JsonObject held = sent.getAsJsonArray("details").get(0).getAsJsonObject();
        assertEquals("山田 花子", held.get("patient_name").getAsString());
        // A non-null page URL is the sign that the upload of the photo file got through, not just
        // the form fields.
        assertTrue("the photo reached the server", held.has("image_page_url") && !held.get("image_page_url").isJsonNull());
    }

    @Test
    public void thePickUpDayScreenRefusesAClosedDayAndAPastSlot() throws Exception {
        Activity detail = detailScreen(103, (String) null);
        JsonArray days = JsonParser.parseString(get("/api/v1/shops/103/opening_times")).getAsJsonObject().getAsJsonArray("data");
        // shown is the first opened day among the first three, closed the first closed day, and
        // target the first of days 0–1 whose JSON has a selectable slot (else 2), moved on to an
        // opened day. For example, if day 0 is closed and day 1 is opened with a free slot:
        // shown=1, closed=0, target=1.
        int shown = 0, closed = 0, target = 0;
        while (shown < 3 && !day(days, shown).get("opened").getAsBoolean()) shown++;
        while (day(days, closed).get("opened").getAsBoolean()) closed++;
        // a day with a slot still to be had; only the first two days offer times
        while (target < 2 && !day(days, target).toString().contains("\"selectable\":true")) target++;
        while (!day(days, target).get("opened").getAsBoolean()) target++;
        // The send details show the preferred day as its record_date label; clicking it starts the
        // day screen.
        Screens.waitFor(detail, label(days, shown));
        Screens.click(detail, label(days, shown));
        Activity dayScreen = open(Screens.nextStarted(app));
        Screens.click(dayScreen, label(days, closed));
        // A closed day must bring up preferredAcceptInvalid naming that day and leave the screen
        // open.
        Screens.waitFor(dayScreen, app.getString(R.string.preferredAcceptInvalid, label(days, closed)));
        assertFalse("a closed day was taken", dayScreen.isFinishing());
        Screens.click(dayScreen, label(days, target));
        assertTrue(dayScreen.isFinishing());
        // Each screen here is built on its own, so the day screen's result reaches the details
        // only when handed over like this.
        shadowOf(detail).receiveResult(dayScreen.getIntent(), Activity.RESULT_OK, shadowOf(dayScreen).getResultIntent());

        JsonArray times = day(days, target).getAsJsonArray("acceptable_times");
        // Stays -1 when target is 2 or later, where no time is offered; the final check on the
        // time text is then skipped.
        int slot = -1;
        if (target < 2) {
            // The details show the first slot's label as the time to click.
            Screens.click(detail, times.get(0).getAsJsonObject().get("label").getAsString());
            Activity timeScreen = open(Screens.nextStarted(app));
            // Selectable slots are only recorded, so slot ends on the last selectable one; each
            // other slot is clicked to confirm it is refused.
            for (int i = 0; i < times.size(); i++) {
                JsonObject time = times.get(i).getAsJsonObject();
                if (time.get("selectable").getAsBoolean()) {
                    slot = i;
                    continue;
                }
                // a slot already past today (the stand-in's clock decides whether there is one)
                Screens.click(timeScreen, time.get("label").getAsString());
                Screens.waitFor(timeScreen, app.getString(R.string.preferredAcceptInvalid, time.get("label").getAsString()));
                assertFalse("a past slot was taken", timeScreen.isFinishing());
            }
            Screens.click(timeScreen, times.get(slot).getAsJsonObject().get("label").getAsString());
            shadowOf(detail).receiveResult(timeScreen.getIntent(), Activity.RESULT_OK, shadowOf(timeScreen).getResultIntent());
        }
        // descriptionScreen presses Next on the details, which the chosen day and time must
        // survive.
        Screens.click(descriptionScreen(detail), R.string.sendWithoutQuestionnaire);

        Screens.nextStarted(app);
        JsonObject sent = lastSent();
        assertEquals(day(days, target).get("date").getAsString(), sent.get("preferred_accept_on").getAsString());
        if (slot >= 0) assertEquals(times.get(slot).getAsJsonObject().get("label").getAsString(), sent.get("preferred_accept_time_text").getAsString());
    }

    @Test
    public void aChildsWeightIsAskedOnTheDetailsAndSent() throws Exception {
        // Posted before Home opens, so the patient list in the add-photo step already offers the
        // child.
        child();
        // Two photos: the first for the main patient, the second for the child, so the child's row
        // comes second.
        Activity detail = detailScreen(101, null, "山田 次郎");
        for (TextView row : Screens.all(detail, TextView.class)) {
            // The title label itself takes no press; its parent row opens the weight keypad.
            if (row.isShown() && app.getString(R.string.weightTitle).contentEquals(row.getText())) ((View) row.getParent()).performClick();
        }
        Dialog weight = Screens.nextDialog(null);
        // Confirming an empty entry must show invalidInput and keep the keypad open.
        Screens.positive(weight); // nothing entered yet
        assertEquals(app.getString(R.string.invalidInput), ShadowToast.getTextOfLatestToast());
        assertTrue("the keypad closed on nothing", weight.isShowing());
        for (String key : new String[]{"1", "8", ".", ".", "5", "3"}) Screens.key(weight, key); // a second point and a second decimal are ignored
        Screens.waitFor(weight.getWindow().getDecorView(), "18.5");
        Screens.positive(weight);
        Screens.waitFor(detail, "18.5");
        Screens.click(descriptionScreen(detail), R.string.sendWithoutQuestionnaire);

        Screens.nextStarted(app);
        JsonArray details = lastSent().getAsJsonArray("details");
        // The child's photo was added second, and the test expects its row at index 1.
        assertEquals("山田 次郎", details.get(1).getAsJsonObject().get("patient_name").getAsString());
        assertEquals("18.5", details.get(1).getAsJsonObject().get("weight").getAsString());

        Activity history = history();
        Screens.click(history, "みどり薬局 新宿駅前店");
        Activity shown = open(Screens.nextStarted(app));
        // In the history detail the weight carries NOTE_PREFIX; the main patient, who has no
        // weight, must show neither the label nor the bare prefix.
        Screens.waitFor(shown, "18.5" + app.getString(R.string.NOTE_PREFIX));
        assertEquals("the child's row names its weight", 1, shown(shown, app.getString(R.string.NOTE_LABEL)).size());
        assertEquals("the adult's row shows no bare unit", 0, shown(shown, app.getString(R.string.NOTE_PREFIX)).size());
        // Only shown icons are checked; hidden ones may have no drawable.
        for (android.widget.ImageView icon : Screens.all(shown, android.widget.ImageView.class)) {
            if (icon.isShown()) assertNotNull("a row's icon draws its mark", icon.getDrawable());
        }
    }

    @Test
    public void theQuestionnaireNeedsItsYesNoAnswersAndGoesWithThePhoto() throws Exception {
        // answerQuestionnaire leads to the type screen that questions() takes over.
        Screens.click(descriptionScreen(detailScreen(101, (String) null)), R.string.answerQuestionnaire);
        Activity questions = questions();
        View next = Screens.find(questions.getWindow().getDecorView(), app.getString(R.string.next));
        // Next is enabled only once every yes/no question has an answer.
        assertFalse("Next before the yes/no questions are answered", next.isEnabled());
        // each question shows only its own controls: yes/no on the three yes/no questions, one text field with its counter on the free-text one
        assertEquals(3, shown(questions, app.getString(R.string.yesButtonLabel)).size());
        assertEquals(1, Screens.all(questions, EditText.class).stream().filter(View::isShown).count());
        assertEquals(1, shown(questions, "0" + app.getString(R.string.characterCountSuffix)).size());
        // rangeClosed(2, 15) adds fourteen lines after the first, fifteen in all, so the comment
        // is tall enough to test scrolling in answersWhole.
        String comment = "粉薬が苦手です" + java.util.stream.IntStream.rangeClosed(2, 15).mapToObj(line -> "\n" + line + "行目").collect(java.util.stream.Collectors.joining()); // fifteen lines
        answerAll(questions, comment);
        press(shown(questions, app.getString(R.string.yesButtonLabel)).get(1)); // アレルギーはありますか: yes asks what
        // Answering yes reveals a second field for what the allergy is.
        assertEquals(2, Screens.all(questions, EditText.class).stream().filter(View::isShown).count());
        // all lists in layout order, so the first shown field is the allergy one above the
        // free-text field that answerAll filled.
        Screens.all(questions, EditText.class).stream().filter(View::isShown).findFirst().get().setText("卵");
        assertTrue(next.isEnabled());
        Screens.click(questions, R.string.next);
        Activity confirm = answersWhole(Screens.nextStarted(app), R.string.prequestionnaire_confirm_title, comment);
        Screens.click(confirm, R.string.send);

        Intent done = null;
        // The send runs in the background; this polls up to 100 idles of about 50 ms each for the
        // complete screen.
        for (int i = 0; i < 100 && done == null; i++) {
            idle();
            done = shadowOf(app).getNextStartedActivity();
        }
        assertEquals(PrescriptionSendCompleteActivity.class.getName(), done.getComponent().getClassName());
        JsonObject held = lastSent().getAsJsonArray("details").get(0).getAsJsonObject();
        // The comment text is searched in the serialised enquetes array rather than at a fixed
        // position.
        assertTrue("the answer reached the server", held.getAsJsonArray("enquetes").toString().contains("粉薬が苦手です"));

        Activity history = history();
        Screens.waitFor(history, "みどり薬局 新宿駅前店");
        Screens.click(history, "みどり薬局 新宿駅前店");
        Activity detail = open(Screens.nextStarted(app));
        Screens.bar(detail, R.string.prescription_history_detail_title);
        Screens.waitFor(detail, "山田 花子" + app.getString(R.string.titleSuffix));
        Screens.click(detail, "山田 花子" + app.getString(R.string.titleSuffix));
        Activity answers = answersWhole(Screens.nextStarted(app), R.string.prequestionnaire_history_title, comment);
        // notLoadedText appears only when the answers failed to load, so its absence means they
        // arrived.
        assertEquals("the answers are there", null, Screens.find(answers.getWindow().getDecorView(), app.getString(R.string.notLoadedText)));
        java.util.List<TextView> texts = Screens.all(answers, TextView.class);
        // Layout order stands in for position on screen: the allergy text must come after its はい.
        assertTrue("the comment under its はい", texts.indexOf(shown(answers, "卵").get(0)) > texts.indexOf(shown(answers, "はい").get(0)));
    }

    @Test
    public void eachPatientsStartScreenNamesThatPatient() throws Exception {
        child();
        // With two patients, answerQuestionnaire opens a start screen per patient, the main
        // patient first.
        Screens.click(descriptionScreen(detailScreen(101, null, "山田 次郎")), R.string.answerQuestionnaire);
        Activity first = open(Screens.nextStarted(app));
        Screens.bar(first, R.string.prequestionnaire_patient_start_title);
        Screens.waitFor(first, "山田 花子" + app.getString(R.string.patient_name_suffix));
        for (int i = 0; i < 100 && Screens.all(first, android.widget.ImageView.class).stream()
                .noneMatch(v -> v.getDrawable() != null && v.getDrawable().getIntrinsicHeight() > 24); i++) idle(); // the photo, taller than the screen
        for (int button : new int[]{R.string.patientStartAnswer, R.string.patientStartSend}) {
            assertTrue("a button a finger can press", shown(first, app.getString(button)).get(0).getHeight() > 0);
        }
        Screens.click(first, R.string.patientStartAnswer);
        answerAll(questions(), "");
        // questionsScreen was set by questions(), whose return value went straight into answerAll.
        Screens.click(questionsScreen, R.string.next);
        Screens.click(open(Screens.nextStarted(app)), R.string.send);

        // After the first patient's answers are sent, the child's start screen follows; its lead
        // text names the main patient.
        Activity second = open(Screens.nextStarted(app));
        Screens.waitFor(second, "山田 次郎" + app.getString(R.string.patient_name_suffix));
        Screens.waitFor(second, "山田 花子" + app.getString(R.string.patient_start_lead_suffix));
        // patientStartSend sends the child without a questionnaire and finishes the whole send.
        Screens.click(second, R.string.patientStartSend);
        assertEquals(PrescriptionSendCompleteActivity.class.getName(), Screens.nextStarted(app).getComponent().getClassName());
        assertEquals(2, lastSent().getAsJsonArray("details").size());
    }

    @Test
    public void theHistoryDetailShowsWhatWasSent() throws Exception {
        int self = Screens.selfPatientId(server, access);
        // The notebook entry is stored before the send details open; the test later picks the
        // notebook option and expects 24時間提示 in the history.
        Screens.post(server, "/api/v1/patients/" + self + "/medical_notebooks", "{\"notebook\":{\"date\":\"20240501\","
                + "\"medicine_type\":\"1\",\"prescription_jahis\":\"201,1,ロキソニン錠60mg,3,錠\\n301,1,1日3回毎食後\"}}", access);
        Activity detail = detailScreen(101, (String) null);
        Screens.all(detail, EditText.class).get(0).setText("粉薬でお願いします");
        Screens.click(detail, "はい");
        Dialog generic = Screens.nextDialog(null);
        ListView choices = ((androidx.appcompat.app.AlertDialog) generic).getListView();
        // Picks the list's second item (position 1).
        choices.performItemClick(choices, 1, 1);
        Screens.click(detail, R.string.presentNotebookLabel);
        Screens.click(detail, R.string.editTitle); // the phone number, on its keypad
        Dialog keypad = Screens.nextDialog(generic);
        // The signed-in account's tel is 0312345678, ten digits; one deletion leaves 031234567,
        // which the keypad groups as 031-2345-67.
        Screens.key(keypad, app.getString(R.string.tel_delete_digit));
        Screens.waitFor(keypad.getWindow().getDecorView(), "031-2345-67");
        Screens.positive(keypad);
        assertEquals("11桁入力してください", ShadowToast.getTextOfLatestToast());
        // With nine digits the keypad refuses to close and asks for eleven.
        assertTrue("the keypad took 9 digits", keypad.isShowing());
        // Cleared first, so the eleven digits typed next replace the number rather than extend it.
        Screens.key(keypad, app.getString(R.string.tel_clear));
        for (char digit : "09012345678".toCharArray()) Screens.key(keypad, String.valueOf(digit));
        Screens.positive(keypad);
        Screens.click(descriptionScreen(detail), R.string.sendWithoutQuestionnaire);
        Screens.nextStarted(app);
        JsonObject sent = lastSent();
        assertEquals("09012345678", sent.get("tel").getAsString());

        Activity history = history();
        // dates as the app's formatters write them: the list's in Japan time, the detail's in the device's zone
        java.time.OffsetDateTime at = java.time.OffsetDateTime.parse(sent.get("sent_at").getAsString(),
                java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxx"));
        // No zero padding: month 5 shows as 5, and hour 9 as 9:00.
        java.time.format.DateTimeFormatter shownAt = java.time.format.DateTimeFormatter.ofPattern("yyyy/M/d H:mm");
        // The list formats the instant in its own offset, as parsed.
        Screens.waitFor(history, shownAt.format(at));
        Screens.click(history, "みどり薬局 新宿駅前店");
        Activity shown = open(Screens.nextStarted(app));
        // The date comes back as yyyy-MM-dd; dashes become slashes and a zero after a slash is
        // dropped, so month 05 and day 03 show as 5 and 3, while day 10 keeps its zero.
        Screens.waitFor(shown, sent.get("preferred_accept_on").getAsString().replace("-", "/").replaceAll("/0", "/")
                + " " + sent.get("preferred_accept_time_text").getAsString());
        Screens.waitFor(shown, "いいえ");
        Screens.waitFor(shown, "粉薬でお願いします");
        Screens.waitFor(shown, "24時間提示");
        // The detail formats the same instant in the device's default zone, which can differ from
        // the list.
        Screens.waitFor(shown, shownAt.format(at.atZoneSameInstant(java.time.ZoneId.systemDefault())));
        // The row named with NAME_SUFFIX opens the photo page, whose bar carries the shop name.
        Screens.click(shown, "山田 花子" + app.getString(R.string.NAME_SUFFIX)); // the patient's photo page, signed in
        Screens.bar(open(Screens.nextStarted(app)), "みどり薬局 新宿駅前店");
    }

    /** My page's list of sent prescriptions. */
    private Activity history() throws Exception {
        // The extra opens Home on the My page tab; waiting for the main patient's label makes sure
        // the page has loaded before its menu is clicked.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent(app, HomeActivity.class)
                .putExtra("KEY_BOTTOM_MENU", BottomMenuTypeEnum.MyPage)).setup().get();
        Screens.waitFor(home, "山田 花子（本人）");
        Screens.click(home, R.string.menuItemSecondaryLabel);
        return open(Screens.nextStarted(app));
    }

    /** Home's pharmacy card through one photo per patient (null: the main patient) and the send-top screen to the send details. */
    private Activity detailScreen(int shopId, String... patients) throws Exception {
        // Making the shop a favourite is what puts its card on Home.
        Screens.post(server, "/api/v1/favorite_shops", "{\"shop_id\":" + shopId + "}", access);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent(app, HomeActivity.class)
                .putExtra("KEY_BOTTOM_MENU", BottomMenuTypeEnum.PrimaryCare)).setup().get();
        // Only shop 101 is matched by name; any other id looks for the other shop's card. The
        // binding is not used; the call only waits for the card.
        card(home, shopId == 101 ? "みどり薬局 新宿駅前店" : "さくら調剤薬局 池袋東口店");
        // Tapped through touch events rather than performClick, so the press lands on whatever
        // view takes it, as a finger's would.
        Screens.tap(home, R.string.pharmacy_card_send);
        CheckboxDialogFragment electronic = null;
        // Polls up to 100 idles for the fragment under its tag, since the dialog appears after
        // background work.
        for (int i = 0; i < 100 && electronic == null; i++) {
            idle();
            electronic = (CheckboxDialogFragment) home.getSupportFragmentManager().findFragmentByTag("SupportElectronicPrescriptionDialog");
        }
        assertNotNull("no e-prescription dialog", electronic);
        // One more idle lets the dialog finish showing before its button is pressed.
        idle();
        electronic.binding.button.performClick();

        Activity images = open(Screens.nextStarted(app));
        Screens.bar(images, R.string.prescription_image_list_title);
        for (String name : patients) {
            Screens.click(images, R.string.addPrescriptionImage);
            Screens.positive(Screens.nextDialog(null));
            Intent camera = Screens.nextStarted(app);
            // The camera result carries the photo's file URI under RESULT; taking it, the image
            // list goes on to start the patient screen.
            shadowOf(images).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("RESULT", photo()));

            Intent patientIntent = Screens.nextStarted(app);
            Activity patient = open(patientIntent);
            Screens.bar(patient, R.string.select_patient);
            // The choices are pressed only once the loading bar has gone.
            for (int i = 0; i < 100 && patient.findViewById(R.id.progressBar).getVisibility() == View.VISIBLE; i++) idle();
            if (name == null) {
                Screens.click(patient, R.string.selectSelfPatient);
            } else {
                Screens.click(patient, R.string.selectOtherPatient);
                ListView list = ((androidx.appcompat.app.AlertDialog) Screens.nextDialog(null)).getListView();
                // Each item whose text equals the name is clicked; items are compared by their
                // String.valueOf text.
                for (int i = 0; i < list.getCount(); i++) {
                    if (name.equals(String.valueOf(list.getItemAtPosition(i)))) list.performItemClick(list, i, i);
                }
            }
            for (int i = 0; i < 100 && !patient.isFinishing(); i++) idle();
            assertEquals("patient chosen", true, patient.isFinishing());
            // The chosen patient goes back to the image list as the patient screen's result; the
            // idle lets the list take it in before the next photo.
            shadowOf(images).receiveResult(patientIntent, Activity.RESULT_OK, shadowOf(patient).getResultIntent());
            idle();
        }
        // Next moves from the image list to the send top, whose own Next opens the send details.
        Screens.click(images, R.string.next);
        Activity top = open(Screens.nextStarted(app));
        Screens.bar(top, R.string.pharmacy_card_send);
        Screens.click(top, R.string.next);
        Activity detail = open(Screens.nextStarted(app));
        Screens.bar(detail, R.string.prescription_send_detail_title);
        // Waits while contentLayout is still empty, since its rows are added after the details
        // load.
        for (int i = 0; i < 100 && detail.findViewById(R.id.contentLayout) != null
                && ((android.view.ViewGroup) detail.findViewById(R.id.contentLayout)).getChildCount() == 0; i++) idle();
        return detail;
    }

    /** The send details' Next: the questionnaire description screen. */
    private Activity descriptionScreen(Activity detail) throws Exception {
        Screens.click(detail, R.string.next);
        Activity description = open(Screens.nextStarted(app));
        Screens.bar(description, R.string.prequestionnaire_title);
        return description;
    }

    /**
     * Set by questions() and read after it, by code that no longer holds the returned value.
     */
    private Activity questionsScreen;

    /** The questionnaire type screen's first type: its questions, once shown. */
    private Activity questions() throws Exception {
        Activity type = open(Screens.nextStarted(app));
        Screens.bar(type, R.string.prequestionnaire_type_select_title);
        Screens.click(type, R.string.prequestionnaireType1);
        // Kept in the field as well as returned.
        questionsScreen = open(Screens.nextStarted(app));
        Screens.bar(questionsScreen, R.string.prequestionnaire_input_title);
        // The free-text question's heading is the last to appear, so its presence means every
        // question has been laid out.
        Screens.waitFor(questionsScreen, "その他、薬剤師に伝えたいこと");
        return questionsScreen;
    }

    /** The answers screen the intent opens, under its title, on a small and a larger phone: each answer scrolls into sight whole, the comment among them; the larger phone's. */
    private Activity answersWhole(Intent intent, int title, String comment) throws InterruptedException {
        Activity answers = null;
        for (String phone : new String[]{"+w320dp-h470dp", "+w360dp-h640dp"}) {
            // Set before open, so each new activity is created with that screen size; the second,
            // larger one is returned.
            RuntimeEnvironment.setQualifiers(phone);
            answers = open(intent);
            Screens.bar(answers, title);
            Screens.waitFor(answers, comment);
            android.view.ViewGroup rows = answers.findViewById(R.id.contentLayout);
            // At least four rows: three yes/no answers and the comment.
            assertTrue(rows.getChildCount() >= 4);
            for (int i = 0; i < rows.getChildCount(); i++) Screens.whole(rows.getChildAt(i));
        }
        return answers;
    }

    /** Answers every yes/no question "no" and types the comment. */
    private static void answerAll(Activity questions, String comment) throws InterruptedException {
        // Every shown no button is pressed; the comment goes into the last field in layout order,
        // the free-text one.
        for (TextView no : shown(questions, questions.getString(R.string.noButtonLabel))) press(no);
        Screens.last(Screens.all(questions, EditText.class)).setText(comment);
        idle();
    }

    private void child() throws Exception {
        // Posted straight to the server as a second patient of the account, so screens opened
        // afterwards list it.
        Screens.post(server, "/api/v1/patients", "{\"last_name\":\"山田\",\"first_name\":\"次郎\",\"last_name_kana\":\"ヤマダ\","
                + "\"first_name_kana\":\"ジロウ\",\"relationship_code\":\"2\",\"sex_code\":\"0\",\"birth_on\":\"2017-6-1\"}", access);
    }

    /** The latest prescription the stand-in holds, with its details. */
    private JsonObject lastSent() throws Exception {
        // Entry 0 of the list is taken as the latest; the full record, with its details, comes
        // from a second GET by id.
        JsonArray sent = JsonParser.parseString(get("/api/v1/prescriptions")).getAsJsonObject().getAsJsonArray("data");
        return JsonParser.parseString(get("/api/v1/prescriptions/" + sent.get(0).getAsJsonObject().get("id").getAsInt())).getAsJsonObject();
    }

    private static JsonObject day(JsonArray days, int index) {
        return days.get(index).getAsJsonObject();
    }

    private static String label(JsonArray days, int index) {
        // record_date is the text the day screens show, so it is what the tests click and wait
        // for.
        return day(days, index).get("record_date").getAsString();
    }

    /** A photo as the camera leaves it: a JPEG file in the app's cache. */
    private Uri photo() throws Exception {
        // The same file name on each call, so a second photo overwrites the first on disk.
        File file = new File(app.getCacheDir(), "prescription.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A blank 480×640 bitmap compressed as JPEG at quality 90 gives a real image file that
            // the patient screen can decode.
            Bitmap.createBitmap(480, 640, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return Uri.fromFile(file);
    }

    private Activity open(Intent intent) throws InterruptedException {
        // setup runs the activity through create, start and resume so its views exist; the idle
        // then lets posted work run.
        Activity activity = (Activity) Robolectric.buildActivity(classOf(intent), intent).setup().get();
        idle();
        return activity;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            // Turned into an AssertionError so an unknown class fails the test instead of having
            // to be declared.
            throw new AssertionError(e);
        }
    }

    private static OperationDetailBinding card(HomeActivity home, String shop) throws InterruptedException {
        View view = null;
        // Polls up to 100 idles for a view that shows the shop name.
        for (int i = 0; i < 100 && view == null; i++) {
            idle();
            view = Screens.find(home.getWindow().getDecorView(), shop);
        }
        assertNotNull("no pharmacy card", view);
        while (DataBindingUtil.getBinding(view) == null) view = (View) view.getParent();
        return DataBindingUtil.getBinding(view);
    }

    private static void idle() throws InterruptedException {
        // Runs the main looper's queued work, then sleeps 50 ms so background calls to the server
        // can post their results for the next idle.
        ShadowLooper.idleMainLooper();
        Thread.sleep(50);
    }

    private String get(String path) throws Exception {
        // Asserts a 200 answer and returns the body as sent, for the caller to parse.
        return Screens.get(server, path, access);
    }
}
