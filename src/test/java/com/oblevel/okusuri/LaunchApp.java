package com.oblevel.okusuri;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * Not a test: starts the app under Robolectric the way a launcher does (the manifest's Application,
 * then the MAIN/LAUNCHER activity), with the backend stand-in running on this machine, and follows
 * each activity that the app starts. For each one it prints the view tree and writes
 * target/screenshots/NN-Activity.png. Excluded from the normal test run:
 *   mvn test -Dtest=LaunchApp [-Dlaunch.click=view,view...]
 * launch.click names views to click, one per screen, after the screens that come up alone: each by its id,
 * by the name of the string it shows (tutorial_sign_in) or by the text itself.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {
    @Rule public final StandIn standIn = new StandIn();
    private int shot;

    @Test
    public void launch() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName());
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (intent == null) throw new AssertionError("no MAIN/LAUNCHER activity in the manifest");
        String[] clicks = System.getProperty("launch.click", "").split(",");
        int click = 0;
        Activity activity = show(intent);
        for (int step = 0; step < 20 && activity != null; step++) {
            Intent next = Screens.started(activity.getApplication());
            if (next == null && click < clicks.length && !clicks[click].isEmpty()) {
                String id = clicks[click++];
                View v = activity.findViewById(activity.getResources().getIdentifier(id, "id", activity.getPackageName()));
                int text = activity.getResources().getIdentifier(id, "string", activity.getPackageName());
                if (v != null) {
                    System.out.println("Click #" + id);
                    v.performClick();
                } else {
                    System.out.println("Click \"" + (text != 0 ? activity.getString(text) : id) + "\"");
                    Screens.click(activity, text != 0 ? activity.getString(text) : id);
                }
                ShadowLooper.idleMainLooper();
                next = Shadows.shadowOf(activity.getApplication()).getNextStartedActivity();
            }
            activity = next == null ? null : show(next);
        }
    }


    private Activity show(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        System.out.println("Activity: " + cls.getName() + (intent.getData() != null ? " " + intent.getData() : ""));
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        ShadowLooper.idleMainLooper();
        View decor = activity.getWindow().getDecorView();
        dump(activity.findViewById(android.R.id.content), "  ");
        if (decor.getWidth() > 0 && decor.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            File png = new File(String.format("target/screenshots/%02d-%s.png", ++shot, cls.getSimpleName()));
            png.getParentFile().mkdirs();
            try (OutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot: " + png.getAbsolutePath());
        }
        return activity;
    }

    private static void dump(View v, String indent) {
        if (v == null || v.getVisibility() != View.VISIBLE) return;
        StringBuilder line = new StringBuilder(indent).append(v.getClass().getSimpleName());
        if (v.getId() != View.NO_ID) {
            try {
                line.append(" #").append(v.getResources().getResourceEntryName(v.getId()));
            } catch (RuntimeException e) {
                line.append(" #0x").append(Integer.toHexString(v.getId()));
            }
        }
        if (v instanceof TextView) line.append(" \"").append(((TextView) v).getText()).append('"');
        System.out.println(line);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ");
        }
    }
}
