/*
 * Exercises HomeActivity after a sign-in done in setUp. It covers switching tabs through the
 * bottom GridView, the medicine notebook terms (accepted, read or declined), a push-notification
 * prompt that stays answered, the send suggestion starting the electronic-prescription dialog, the
 * offer of a saved shop code's pharmacy, and the round-button labels by day and at night.
 * Asynchronous work is waited for by loops that idle the main looper and sleep: either a fixed
 * number of rounds (idle) or until a condition holds (shows and the dialog searches). Dialog steps
 * hand nextDialog the dialog seen before the step.
 */
package com.oblevel.okusuri;

import static com.oblevel.okusuri.Screens.all;
import static com.oblevel.okusuri.Screens.find;
import static com.oblevel.okusuri.Screens.nextDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;
import app.storage.TokenStore;
import androidx.fragment.app.Fragment;
import com.oblevel.okusuri.enums.BottomMenuTypeEnum;
import com.oblevel.okusuri.ui.home.HomeActivity;
import com.oblevel.okusuri.ui.home.medicineAlarmList.MedicineAlarmFragment;
import com.oblevel.okusuri.ui.home.medicineNotebook.MedicineNotebookFragment;
import com.oblevel.okusuri.ui.medicineNotebook.register.MedicineNotebookRegisterActivity;
import com.oblevel.okusuri.ui.medicineNotebook.show.MedicineNotebookShowActivity;
import com.oblevel.okusuri.ui.medicineAlarm.MedicineAlarmSettingActivity;
import com.oblevel.okusuri.ui.home.pharmacyList.PharmacyListFragment;
import com.oblevel.okusuri.ui.webView.WebViewActivity;
import myPage.fragments.MyPageFragment;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import stubserver.StubServer;

/** Home after sign-in: the bottom menu, the notebook terms, the push-notification prompt, the send suggestion, a shop-code link's pharmacy. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * JUnit makes a new test instance, and so a new StandIn, for each test method.
     */
    @Rule public final StandIn standIn = new StandIn();
    private StubServer server;
    private Application app;
    /**
     * Access token from the sign-in, used to call the API directly, as when adding a favourite
     * shop.
     */
    private String access;

    @Before
    public void setUp() throws Exception {
        server = standIn.server();
        app = RuntimeEnvironment.getApplication();
        access = Screens.signedIn(server);
    }

    @Test
    public void bottomMenuSwitchesTabsAndTheNotebookTermsAreAskedOnce() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent(app, HomeActivity.class)).setup().get();
        shows(home, PharmacyListFragment.class);
        GridView menu = all(home, GridView.class).get(0);
        // The latest dialog before the click is kept so nextDialog is pointed past any dialog
        // already shown, such as the push prompt Home opens with.
        Dialog before = ShadowDialog.getLatestDialog();
        // Child positions map to tabs: 0 pharmacies, 1 notebook, 2 alarms, 3 My Page, as the shows
        // check after each click confirms.
        menu.getChildAt(1).performClick();
        Dialog terms = nextDialog(before);
        find(terms.getWindow().getDecorView(), home.getString(R.string.medicine_notebook_terms_accept)).performClick();
        shows(home, MedicineNotebookFragment.class);
        menu.getChildAt(2).performClick();
        shows(home, MedicineAlarmFragment.class);
        menu.getChildAt(3).performClick();
        shows(home, MyPageFragment.class);
        menu.getChildAt(0).performClick();
        shows(home, PharmacyListFragment.class);
        // Coming back to the notebook after accepting must not bring the terms up again, which the
        // loop below checks over every dialog shown.
        menu.getChildAt(1).performClick();
        shows(home, MedicineNotebookFragment.class);
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            // Any dialog other than the first terms dialog must lack the accept button.
            assertTrue("the terms are asked again", shown == terms
                    || find(shown.getWindow().getDecorView(), home.getString(R.string.medicine_notebook_terms_accept)) == null);
        }
    }

    @Test
    public void thePushPromptAnsweredIsNotAskedAgain() throws Exception {
        ActivityController<HomeActivity> controller =
                Robolectric.buildActivity(HomeActivity.class, new Intent(app, HomeActivity.class)).setup();
        // The push prompt is taken as the first dialog Home shows after setup.
        Dialog push = nextDialog(null);
        find(push.getWindow().getDecorView(), app.getString(R.string.accept_push_notification_reject)).performClick();
        idle();
        // Pausing and resuming reruns what resume triggers; after the reject answer the prompt's
        // fragment tag must still be absent.
        controller.pause().resume();
        idle();
        assertNull(controller.get().getSupportFragmentManager().findFragmentByTag("AcceptPushNotificationDialog"));
    }

    @Test
    public void theNotebookTermsCanBeReadOrDeclined() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent(app, HomeActivity.class)).setup().get();
        shows(home, PharmacyListFragment.class);
        GridView menu = all(home, GridView.class).get(0);
        menu.getChildAt(1).performClick();
        Dialog terms = nextDialog(ShadowDialog.getLatestDialog());
        // Read opens the terms in WebViewActivity but leaves the dialog up, so decline can be
        // clicked on the same dialog.
        find(terms.getWindow().getDecorView(), home.getString(R.string.medicine_notebook_terms_read)).performClick();
        assertEquals(WebViewActivity.class.getName(), Screens.nextStarted(app).getComponent().getClassName());
        find(terms.getWindow().getDecorView(), home.getString(R.string.medicine_notebook_terms_decline)).performClick();
        idle();
        assertFalse(terms.isShowing());
        // Declining sends Home back to the pharmacy tab.
        shows(home, PharmacyListFragment.class);
        menu.getChildAt(1).performClick();
        // After a decline, opening the notebook tab brings up a new dialog that has the accept
        // button.
        assertNotNull("the declined terms are not asked again", find(nextDialog(terms).getWindow().getDecorView(),
                home.getString(R.string.medicine_notebook_terms_accept)));
    }

    @Test
    public void sendAPrescriptionYesStartsSendingToThePharmacy() throws Exception {
        // Favouriting shop 101 gives the send suggestion a pharmacy, whose name is then expected
        // on Home.
        Screens.post(server, "/api/v1/favorite_shops", "{\"shop_id\":101}", access);
        BaseApplication.Companion.setCalendar(null);
        ShadowAlarmManager.setCanScheduleExactAlarms(true); // the suggestion follows once exact alarms need no asking
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent(app, HomeActivity.class)).setup().get();
        Dialog push = nextDialog(null);
        find(push.getWindow().getDecorView(), app.getString(R.string.accept_push_notification_reject)).performClick();
        // The suggestion is the next dialog after the push prompt is rejected.
        Dialog suggest = nextDialog(push);
        assertNotNull(find(suggest.getWindow().getDecorView(), app.getString(R.string.suggest_send_prescription_message)));
        Screens.waitFor(home, "みどり薬局 新宿駅前店"); // the pharmacy it goes to
        find(suggest.getWindow().getDecorView(), app.getString(R.string.yes)).performClick();
        Fragment electronic = null;
        // The fragment is looked up up to 10 times, each after an idle of 40 rounds of 50 ms, so
        // the flow has about 20 seconds to start.
        for (int i = 0; i < 10 && electronic == null; i++) {
            idle();
            electronic = home.getSupportFragmentManager().findFragmentByTag("SupportElectronicPrescriptionDialog");
        }
        assertNotNull("the sending flow did not start", electronic);
    }

    @Test
    public void theSavedShopCodesPharmacyIsOfferedAndAdded() throws Exception {
        new TokenStore().saveShopCode("SHOP101"); // as a pharmacy's shop-code link leaves it
        BaseApplication.Companion.setCalendar(null);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent(app, HomeActivity.class)).setup().get();
        // The offer is built from the same format string and shop name, so the search matches the
        // exact message.
        String offer = home.getString(R.string.addConnectionShopMessage, "みどり薬局 新宿駅前店");
        Dialog shown = null;
        // Up to 100 rounds of idle plus a 50 ms sleep, about 5 seconds, searching only dialogs
        // that are still showing.
        for (int i = 0; i < 100 && shown == null; i++) {
            ShadowLooper.idleMainLooper();
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && find(d.getWindow().getDecorView(), offer) != null) shown = d;
            }
            Thread.sleep(50);
        }
        assertNotNull("the pharmacy of the saved shop code is not offered", shown);
        find(shown.getWindow().getDecorView(), home.getString(R.string.addConnectionShop)).performClick();
        Screens.waitFor(home, "みどり薬局 新宿駅前店"); // added, on the pharmacy tab
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the labels' backgrounds are drawn
    public void theRoundButtonsLabelsReadByDayAndAtNightAndOpenTheirScreens() throws Exception {
        // Each row holds the tab to open, the text to wait for, the round button's label resource
        // and the activity its tap must start.
        Object[][] labels = {{BottomMenuTypeEnum.MedicineNotebook, "山田 花子", R.string.notebook_add_description, MedicineNotebookRegisterActivity.class.getName()}, // each tab, once it has loaded
                {BottomMenuTypeEnum.MedicineNotebook, "山田 花子", R.string.firstMenuTitle, MedicineNotebookShowActivity.class.getName()},
                {BottomMenuTypeEnum.MedicineAlarm, app.getString(R.string.medicine_alarm_previous_day), R.string.alarm_guide_set, MedicineAlarmSettingActivity.class.getName()}};
        // Each row runs once by day and once at night; setQualifiers affects activities built
        // after it, so a new Home is built inside the loop.
        for (String mode : new String[]{"+notnight", "+night"}) {
            RuntimeEnvironment.setQualifiers(mode);
            for (Object[] label : labels) {
                HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent(app, HomeActivity.class).putExtra("KEY_BOTTOM_MENU", (BottomMenuTypeEnum) label[0])).setup().get();
                Screens.waitFor(home, (String) label[1]);
                TextView word = Screens.shown(home, app.getString((int) label[2])).get(0);
                Screens.readsOn(word, word);
                Screens.tap(home, (int) label[2]);
                // The mode is the assertion message, telling which pass failed.
                assertEquals(mode, label[3], Screens.nextStarted(app).getComponent().getClassName());
            }
        }
    }

    /**
     * Runs 40 rounds of idle plus a 50 ms sleep, about 2 seconds, giving work time to post its
     * results back to the main looper.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
    }

    /** Waits until the tab's fragment is the one on screen. */
    private static void shows(HomeActivity home, Class<? extends Fragment> tab) throws InterruptedException {
        Fragment shown = null;
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper();
            // The primary navigation fragment is checked, not just any added fragment, and its
            // view must also be shown; after 100 rounds, about 5 seconds, the check fails and
            // names what was shown instead.
            shown = home.getSupportFragmentManager().getPrimaryNavigationFragment();
            if (tab.isInstance(shown) && shown.getView() != null && shown.getView().isShown()) return;
            Thread.sleep(50);
        }
        throw new AssertionError(tab.getSimpleName() + " is not shown; shown: " + shown);
    }
}
