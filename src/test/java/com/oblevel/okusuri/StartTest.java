package com.oblevel.okusuri;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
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
        shadowOf(tutorial).receiveResult(provision, Activity.RESULT_OK, null);
        assertEquals(RegisterPharmacyActivity.class.getName(), Screens.nextStarted(app).getComponent().getClassName());
    }


    private static View withText(Activity activity, int text) {
        View view = Screens.find(activity.getWindow().getDecorView(), activity.getString(text));
        assertNotNull("no view shows \"" + activity.getString(text) + "\"", view);
        return view;
    }

}
