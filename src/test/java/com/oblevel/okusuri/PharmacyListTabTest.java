/*
 * Drives the pharmacy (PrimaryCare) tab of Home and the pharmacy manage screen against a stub
 * server; setUp makes shop 101 a favorite for every test. Screens started by the code under test
 * are only recorded by Robolectric. Each test therefore takes the started intent from nextStarted,
 * builds that activity itself with start, and passes its result back to the starter through
 * shadowOf(...).receiveResult. Results are checked on screen through Screens' polling helpers and
 * on the server through GET requests made with the same access token. Polling loops call idle up
 * to 100 times, 50 ms apart.
 */
package com.oblevel.okusuri;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.Button;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.oblevel.okusuri.enums.BottomMenuTypeEnum;
import com.oblevel.okusuri.ui.chat.announcement.detail.AnnouncementDetailActivity;
import com.oblevel.okusuri.ui.home.HomeActivity;
import com.oblevel.okusuri.ui.medicineNotebook.autoRegistration.MedicineNotebookAutoRegistrationRequestActivity;
import com.oblevel.okusuri.ui.myPage.pharmacy.PharmacyManageActivity;
import com.oblevel.okusuri.ui.register.PlaceSearchActivity;
import com.oblevel.okusuri.ui.register.RegisterPharmacyActivity;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import java.util.List;
import stubserver.StubServer;

/** Home's pharmacy tab: the registered pharmacy's card, adding another, checking in, its new-announcement row, and its management from my page. */
@RunWith(RobolectricTestRunner.class)
public class PharmacyListTabTest {
    /**
     * The name shown for shop 101, the favorite setUp adds; cards and rows are located by this
     * text.
     */
    private static final String NAME = "みどり薬局 新宿駅前店";
    @Rule public final StandIn standIn = new StandIn();
    private StubServer server;
    private Application app;
    /**
     * Token returned by signedIn; every post and get in these tests passes it, except the
     * stub-only paths that take null.
     */
    private String access;

    @Before
    public void setUp() throws Exception {
        server = standIn.server();
        app = RuntimeEnvironment.getApplication();
        BaseApplication.Companion.setCalendar(null); // the tab's once-a-day reload is kept across tests in one process
        access = Screens.signedIn(server);
        Screens.post(server, "/api/v1/favorite_shops", "{\"shop_id\":101}", access);
    }

    /**
     * setup runs the activity through create, start, resume and visible; the controller is
     * returned so tests can drive the lifecycle later or hand results to the activity.
     */
    private ActivityController<HomeActivity> home(BottomMenuTypeEnum tab) {
        return Robolectric.buildActivity(HomeActivity.class, new Intent(app, HomeActivity.class).putExtra("KEY_BOTTOM_MENU", tab)).setup();
    }

    @Test
    public void addsASecondPharmacyFromTheTab() throws Exception {
        ActivityController<HomeActivity> home = home(BottomMenuTypeEnum.PrimaryCare);
        Screens.waitFor(home.get(), NAME);
        Screens.click(home.get(), R.string.pharmacy_list_add);
        // The register screen's intent is kept, because its result must later be delivered to Home
        // against this same request.
        Intent registerIntent = Screens.nextStarted(app);
        RegisterPharmacyActivity register = start(RegisterPharmacyActivity.class, registerIntent);
        // The first CardView on the register screen opens the place search.
        Screens.all(register, androidx.cardview.widget.CardView.class).get(0).performClick(); // the place to search around
        Intent search = Screens.nextStarted(app);
        PlaceSearchActivity places = start(PlaceSearchActivity.class, search);
        Screens.all(places, EditText.class).get(0).setText("渋谷");
        Screens.all(places, Button.class).get(0).performClick();
        Screens.waitFor(places, "渋谷駅");
        Screens.click(places, "渋谷駅");
        // Choosing a place finishes the search activity; waiting for isFinishing makes sure its
        // result intent is set before it is forwarded.
        for (int i = 0; i < 100 && !places.isFinishing(); i++) idle();
        // The search intent is passed as the request the result answers, so the register screen
        // matches it to its own launch.
        shadowOf(register).receiveResult(search, Activity.RESULT_OK, shadowOf(places).getResultIntent());
        Screens.waitFor(register, "みどり薬局 渋谷店"); // the nearest of the server's pharmacies
        Screens.click(register, R.string.register);
        android.app.Dialog confirm = Screens.nextDialog(null);
        Screens.waitFor(confirm.getWindow().getDecorView(), app.getString(R.string.registerPharmacyConfirmMessage, "みどり薬局 渋谷店"));
        Screens.positive(confirm);
        for (int i = 0; i < 100 && !register.isFinishing(); i++) idle();
        // The register screen's result code and intent go back to Home under the intent Home
        // started, which should make Home list the new pharmacy.
        shadowOf(home.get()).receiveResult(registerIntent, shadowOf(register).getResultCode(), shadowOf(register).getResultIntent());

        Screens.waitFor(home.get(), "みどり薬局 渋谷店");
        // Two favorites: 101 from setUp plus the one just registered.
        assertEquals(2, top().getAsJsonArray("favorite_shops").size());
    }

    @Test
    public void atTenPharmaciesAddSaysTheLimit() throws Exception {
        // Ids 102 to 110 add nine favorites, so with 101 from setUp the account holds ten before
        // Home starts.
        for (int id = 102; id <= 110; id++) Screens.post(server, "/api/v1/favorite_shops", "{\"shop_id\":" + id + "}", access);
        ActivityController<HomeActivity> home = home(BottomMenuTypeEnum.PrimaryCare);
        Screens.waitFor(home.get(), NAME);
        Screens.click(home.get(), R.string.pharmacy_list_add);
        android.app.Dialog limit = Screens.nextDialog(null);
        String message = ((android.widget.TextView) Screens.waitFor(limit.getWindow().getDecorView(), app.getString(R.string.registerUnavailableMessage))).getText().toString();
        assertTrue(message, message.contains("10件まで"));
        // No started intent may be recorded: at the limit the add button only shows the dialog.
        assertNull("the add screen opened", shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void checkInOnTheCardTellsThePharmacy() throws Exception {
        Screens.post(server, "/api/v1/favorite_shops", "{\"shop_id\":102}", access); // checks in (101 takes numbers instead)
        ActivityController<HomeActivity> home = home(BottomMenuTypeEnum.PrimaryCare);
        card(home.get(), "みどり薬局 渋谷店");
        Screens.tap(home.get(), R.string.pharmacy_card_check_in); // 新宿駅前店 takes numbers instead, and its card has no check-in
        android.app.Dialog dialog = Screens.nextDialog(null);
        Screens.find(dialog.getWindow().getDecorView(), app.getString(R.string.check_in_button)).performClick();
        // The check-in's toast is shown asynchronously, so poll until Robolectric records one.
        for (int i = 0; i < 100 && ShadowToast.getLatestToast() == null; i++) idle();

        assertEquals(app.getString(R.string.toastMessage), ShadowToast.getTextOfLatestToast());
        // The stub's check-in record for shop 102 is read without a token and must hold an account
        // id, showing that the request reached the server.
        assertTrue(Screens.get(server, "/stub/shops/102/check_ins", null).contains("\"account_id\""));
    }

    @Test
    public void closeHidesTheNewArrival() throws Exception {
        ActivityController<HomeActivity> home = home(BottomMenuTypeEnum.PrimaryCare);
        card(home.get(), NAME);
        Screens.tap(home.get(), R.string.closeText);
        // One idle lets the close's effect run; then no shown view may carry the close text, and
        // no activity may have started, so closing did not also open the announcement.
        ShadowLooper.idleMainLooper();
        assertTrue(Screens.shown(home.get(), app.getString(R.string.closeText)).isEmpty());
        assertNull("the announcement opened", shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void aNonMembersCardShowsNoCloseWithoutItsIcon() throws Exception {
        // The announcement is posted before shop 104 becomes a favorite, so the card's first load
        // already has it.
        Screens.post(server, "/stub/shops/104/announcements", "{\"title\":\"臨時休業のお知らせ\",\"content\":\"本文\",\"files\":[]}", null);
        Screens.post(server, "/api/v1/favorite_shops", "{\"shop_id\":104}", access); // no chat: the stand-in serves it as a non-member
        ActivityController<HomeActivity> home = home(BottomMenuTypeEnum.PrimaryCare);
        View card = card(home.get(), "あおば薬局 横浜西口店");
        Screens.waitFor(card, app.getString(R.string.announcementText, "あおば薬局 横浜西口店"));
        // The lookup is limited to this card's view tree, so close text on other cards does not
        // count.
        assertTrue(Screens.shown(card, app.getString(R.string.closeText)).isEmpty());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the faces are drawn
    @Config(qualifiers = "h2000dp") // the three cards in sight
    public void cardWordsLieWholeAndReadableOnTheirFacesAt320dpByDayAnd360dpAtNight() throws Exception {
        // Two more favorites give three cards; the loop repeats every check in two configurations.
        // setQualifiers with a leading "+" adds to the current qualifiers, so the h2000dp height
        // from @Config stays.
        for (int id : new int[]{102, 106}) Screens.post(server, "/api/v1/favorite_shops", "{\"shop_id\":" + id + "}", access); // checks in; neither checks in nor takes numbers
        for (String screen : new String[]{"+w320dp-notnight", "+w360dp-night"}) {
            RuntimeEnvironment.setQualifiers(screen);
            ActivityController<HomeActivity> home = home(BottomMenuTypeEnum.PrimaryCare);
            View first = card(home.get(), NAME);
            assertTrue(Screens.wordsOnFaces(first).containsKey(app.getString(R.string.closeText))); // takes numbers; its new arrival
            // The first card shows the new-arrival word twice: once on a background (the messages'
            // badge) and once without one (in the announcement band).
            List<TextView> arrivals = Screens.shown(first, app.getString(R.string.pharmacy_card_new_arrival)); // the announcement's and the messages' badge
            assertEquals(2, arrivals.size());
            for (TextView word : arrivals) if (word.getBackground() != null) Screens.readsOn(word, word); // the messages' badge
            // The band is the parent of the new-arrival word that has no background.
            View band = (View) arrivals.stream().filter(word -> word.getBackground() == null).findFirst().get().getParent(); // the announcement's band: its 新着 and message
            assertEquals(1, Screens.shown(band, NAME + "からお知らせが届いています").size());
            // Each shown word in the band is checked against the band itself as the surface behind
            // it.
            for (TextView word : Screens.all(band, TextView.class)) if (word.isShown()) Screens.readsOn(word, band);
            // The second card's result is unused; the call's own checks are what count here.
            Screens.wordsOnFaces(card(home.get(), "みどり薬局 渋谷店"));
            java.util.Map<String, Integer> faces = Screens.wordsOnFaces(card(home.get(), "こもれび薬局 札幌大通店"));
            assertTrue(faces.containsKey(app.getString(R.string.pharmacy_card_e_prescription)));
            // wordsOnFaces maps each word to a colour; check-in on the third card must be grey, so
            // red, green and blue are equal, e.g. 0x9E9E9E.
            int off = faces.get(app.getString(R.string.pharmacy_card_check_in));
            assertTrue("the check-in that does nothing looks active", Color.red(off) == Color.green(off) && Color.green(off) == Color.blue(off)); // grey as the faces that are off
            // Each iteration's Home is torn down before the next qualifiers apply, so the next
            // iteration builds a fresh Home in the new configuration.
            home.pause().stop().destroy();
        }
        // Built after the loop, this Home keeps the last qualifiers (360dp wide, night).
        HomeActivity home = home(BottomMenuTypeEnum.PrimaryCare).get();
        card(home, "こもれび薬局 札幌大通店");
        Screens.tap(home, R.string.pharmacy_card_e_prescription); // opens the e-prescription's description
        androidx.fragment.app.Fragment description = null;
        // The description is a dialog fragment added asynchronously, so poll the fragment manager
        // by tag.
        for (int i = 0; i < 100 && description == null; i++) {
            idle();
            description = home.getSupportFragmentManager().findFragmentByTag("SupportElectronicPrescriptionDialog");
        }
        assertTrue("電子処方せん opened no description", description != null);
    }

    @Test
    public void newAnnouncementOpensIt() throws Exception {
        ActivityController<HomeActivity> home = home(BottomMenuTypeEnum.PrimaryCare);
        card(home.get(), NAME);
        // The new-arrival row is found by its string resource, and the click should start the
        // announcement detail.
        Screens.click(home.get(), R.string.pharmacy_card_new_arrival);
        assertEquals(AnnouncementDetailActivity.class.getName(), Screens.nextStarted(app).getComponent().getClassName());
    }

    @Test
    public void managementSetsAlwaysPresentAndAutoRegistrationThenDisconnects() throws Exception {
        // Two extra patients make three in total; all start chosen on the request screen, so
        // unchecking the account's own patient leaves two subscribed and one requestable.
        for (String name : new String[]{"次郎", "三郎"}) {
            Screens.post(server, "/api/v1/patients", "{\"last_name\":\"山田\",\"first_name\":\"" + name + "\",\"last_name_kana\":\"ヤマダ\","
                    + "\"first_name_kana\":\"ジロウ\",\"relationship_code\":\"2\",\"sex_code\":\"0\",\"birth_on\":\"2010-5-5\"}", access);
        }
        ActivityController<HomeActivity> home = home(BottomMenuTypeEnum.MyPage);
        View pharmacy = Screens.waitFor(home.get(), NAME);
        Screens.clickable((View) pharmacy.getParent()).performClick();
        PharmacyManageActivity manage = start(PharmacyManageActivity.class, Screens.nextStarted(app));
        Screens.click(manage, R.string.pharmacy_manage_always_present);
        // Poll the server until favorite 101 reports always_present_medical_notebook as true.
        for (int i = 0; i < 100 && !favorite(101).get("always_present_medical_notebook").getAsBoolean(); i++) idle();
        assertTrue(favorite(101).get("always_present_medical_notebook").getAsBoolean());
        // Then wait for the screen to catch up: the first SwitchCompat on the manage screen must
        // become checked.
        for (int i = 0; i < 100 && !Screens.all(manage, SwitchCompat.class).get(0).isChecked(); i++) idle();

        Screens.waitFor(manage, app.getString(R.string.pharmacy_manage_request));
        Screens.click(manage, R.string.pharmacy_manage_request);
        Intent requestIntent = Screens.nextStarted(app);
        MedicineNotebookAutoRegistrationRequestActivity request = start(MedicineNotebookAutoRegistrationRequestActivity.class, requestIntent);
        Screens.waitFor(request, "山田 次郎"); // every patient starts chosen
        // Clicking the account's own patient unchecks it before the request is sent.
        Screens.click(request, "山田 花子");
        Screens.click(request, R.string.pharmacy_manage_request);
        // The request screen finishes once the server has answered, so the registration state can
        // be read after this loop.
        for (int i = 0; i < 100 && !request.isFinishing(); i++) idle();
        String registration = get("/api/v1/shops/101/medical_notebook_auto_registration/patients");
        JsonObject patients = JsonParser.parseString(registration).getAsJsonObject();
        assertEquals(registration, 2, patients.getAsJsonArray("subscribed_patients").size());
        assertEquals("山田 花子", patients.getAsJsonArray("requestable_patients").get(0).getAsJsonObject().get("patient_name").getAsString()); // left out
        shadowOf(manage).receiveResult(requestIntent, shadowOf(request).getResultCode(), shadowOf(request).getResultIntent());

        // Recording the latest dialog lets nextDialog return the disconnect confirmation rather
        // than an earlier dialog.
        android.app.Dialog before = ShadowDialog.getLatestDialog();
        Screens.click(manage, R.string.disconnect);
        Screens.positive(Screens.nextDialog(before));
        for (int i = 0; i < 100 && !manage.isFinishing(); i++) idle();
        // After the disconnect the account has no favorites left, including 101 from setUp.
        assertEquals(0, top().getAsJsonArray("favorite_shops").size());
        ActivityController<HomeActivity> tab = home(BottomMenuTypeEnum.PrimaryCare);
        // Absence cannot be waited for, so a fixed 20 idles, about one second, give the new tab
        // time to load before the name is looked up.
        for (int i = 0; i < 20; i++) idle();
        assertNull(Screens.find(tab.get().getWindow().getDecorView(), NAME));
    }

    /** The card that shows the pharmacy's name, once the tab has loaded it. */
    private static View card(Activity home, String name) throws InterruptedException {
        // Climbs from the name's view to the nearest ancestor that has a data binding, taken as
        // the card's root.
        View view = Screens.waitFor(home, name);
        while (androidx.databinding.DataBindingUtil.getBinding(view) == null) view = (View) view.getParent();
        return view;
    }

    /**
     * Whole top response for the signed-in account, read fresh on each call.
     */
    private JsonObject top() throws Exception {
        return JsonParser.parseString(get("/api/v1/top")).getAsJsonObject();
    }

    private JsonObject favorite(int id) throws Exception {
        // Linear search of the favorites by id; an absent id fails the test with an
        // AssertionError.
        for (var shop : top().getAsJsonArray("favorite_shops")) {
            if (shop.getAsJsonObject().get("id").getAsInt() == id) return shop.getAsJsonObject();
        }
        throw new AssertionError("no pharmacy " + id);
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) throws InterruptedException {
        // First checks that the started intent targets the expected class, then runs that activity
        // with setup and one idle for its first posted work.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    private static void idle() throws InterruptedException {
        ShadowLooper.idleMainLooper();
        Thread.sleep(50);
    }

    /**
     * GET on the stub server with the signed-in token.
     */
    private String get(String path) throws Exception {
        return Screens.get(server, path, access);
    }
}
