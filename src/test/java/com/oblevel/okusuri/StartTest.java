/*
 * Drives the app's start in Robolectric. It checks that the launcher intent targets the splash
 * screen and that this screen moves on to the tutorial. It checks that the tutorial's sign-in
 * button opens login, and that its sign-up button opens pharmacy registration after the
 * third-party provision screen returns RESULT_OK. It also checks that a browsable shop-code link
 * resolves to the splash screen and leads to a registration dialog naming that pharmacy. Each step
 * reads the intent the previous screen started through Screens.nextStarted, so clicks and results
 * must come in this order.
 */
package com.oblevel.okusuri;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import com.oblevel.okusuri.ui.login.LoginActivity;
import com.oblevel.okusuri.ui.register.RegisterPharmacyActivity;
import com.oblevel.okusuri.ui.splash.SplashActivity;
import com.oblevel.okusuri.ui.tutorial.ConfirmThirdPartyProvisionActivity;
import com.oblevel.okusuri.ui.tutorial.TutorialActivity;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The program's start: the launcher's screen, then the tutorial of a new install and its two ways on. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Rule public final StandIn standIn = new StandIn();
    private Application app;

    @Before
    public void setUp() throws Exception {
        // One application instance serves the whole test, so package lookups and started intents
        // all go through it.
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void newInstallGoesFromTheLauncherScreenToTheTutorial() throws Exception {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        Robolectric.buildActivity(SplashActivity.class, launch).setup();
        assertEquals(TutorialActivity.class.getName(), Screens.nextStarted(app).getComponent().getClassName());
    }

    @Test
    public void tutorialOpensSignInAndSignUpWithThePharmacy() throws Exception {
        TutorialActivity tutorial = Robolectric.buildActivity(TutorialActivity.class).setup().get();
        withText(tutorial, R.string.tutorial_sign_in).performClick();
        assertEquals(LoginActivity.class.getName(), Screens.nextStarted(app).getComponent().getClassName());

        withText(tutorial, R.string.tutorial_sign_up).performClick();
        Intent provision = Screens.nextStarted(app);
        assertEquals(ConfirmThirdPartyProvisionActivity.class.getName(), provision.getComponent().getClassName());
        // This answers the provision screen's request as if the user agreed. Only a RESULT_OK
        // answer is expected to lead on to registration, so the sign-up click must come first to
        // start that request.
        shadowOf(tutorial).receiveResult(provision, Activity.RESULT_OK, null);
        assertEquals(RegisterPharmacyActivity.class.getName(), Screens.nextStarted(app).getComponent().getClassName());
    }

    @Test
    public void aPharmacysShopCodeLinkOpensTheAppWhichOffersItsPharmacyAtSignUp() throws Exception {
        // The shop code travels URL-encoded inside the outer link's link parameter, so the app has
        // to decode the inner link to find it.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://okusuri.page.link/?link="
                + Uri.encode("https://okusuri.page.link/shop?shop_code=SHOP101"))).addCategory(Intent.CATEGORY_BROWSABLE);
        ResolveInfo resolved = app.getPackageManager().resolveActivity(link, PackageManager.MATCH_DEFAULT_ONLY); // as the system resolves it
        assertEquals(SplashActivity.class.getName(), resolved.activityInfo.name);
        // The resolved class is set on the link itself, so the splash screen gets the link's data
        // and category just as the system would deliver them.
        Robolectric.buildActivity(SplashActivity.class, link.setClassName(app, resolved.activityInfo.name)).setup();
        // The tutorial is built from the intent the splash screen started, not a fresh one, so
        // anything the splash screen put into it is carried on.
        TutorialActivity tutorial = Robolectric.buildActivity(TutorialActivity.class, Screens.nextStarted(app)).setup().get();
        withText(tutorial, R.string.tutorial_sign_up).performClick();
        shadowOf(tutorial).receiveResult(Screens.nextStarted(app), Activity.RESULT_OK, null); // agreed to the third-party provision
        Robolectric.buildActivity(RegisterPharmacyActivity.class, Screens.nextStarted(app)).setup();
        // The expected text is the confirmation string filled with the pharmacy name that the
        // link's shop code must lead to. A dialog with any other name fails the test.
        Screens.waitFor(Screens.nextDialog(null).getWindow().getDecorView(),
                app.getString(R.string.registerPharmacyConfirmMessage, "みどり薬局 新宿駅前店"));
    }

    /**
     * Finds a view under the activity's window whose text is the given string resource, and fails
     * with that text in the message when none shows it.
     */
    private static View withText(Activity activity, int text) {
        View view = Screens.find(activity.getWindow().getDecorView(), activity.getString(text));
        assertNotNull("no view shows \"" + activity.getString(text) + "\"", view);
        return view;
    }

}
