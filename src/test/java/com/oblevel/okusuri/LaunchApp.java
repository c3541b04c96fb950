package com.oblevel.okusuri;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.Camera;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Not a test: starts the app under Robolectric the way a launcher does (the manifest's Application,
 * then the MAIN/LAUNCHER activity), with the backend stand-in running on this machine, and follows
 * each activity that the app starts. For each one it prints the view tree and writes
 * target/screenshots/NN-Activity.png. Excluded from the normal test run:
 *   mvn test -Dtest=LaunchApp [-Dlaunch.click=view,view...]
 * launch.click names views to click, in turn, once the screens that come up alone have: each by its id, by the
 * name of the string it shows (tutorial_sign_in), by the text itself or by a screen reader's word for it, on the
 * dialog on top that shows it or else on the screen; "label=value" types the value into the first field after the
 * label ("=value": the dialog's first field; "=yyyy-mm-dd": the date picker's date). A screen that another covers is
 * paused and stopped, and one that finishes goes back to the one below, handing it its result when it was started for
 * one; FLAG_ACTIVITY_CLEAR_TASK closes the screens of the task. The device's language is Japanese.
 * With -Dokusuri.camera.image=picture the device has a back camera that sees the picture.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "ja-rJP")
public class LaunchApp {
    @Rule public final StandIn standIn = new StandIn();
    private int shot;
    private final Set<Dialog> seen = new HashSet<>(); // the dialogs printed and saved

    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName());
        File[] earlier = new File("target/screenshots").listFiles(); // the folder holds this run's pictures only
        if (earlier != null) for (File png : earlier) png.delete();
        if (System.getProperty("okusuri.camera.image") != null) { // a back camera that sees the picture (stubs/java's CameraX), which the user lets the app use
            Camera.CameraInfo back = new Camera.CameraInfo();
            back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
            ShadowCamera.addCameraInfo(0, back);
            Shadows.shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        }
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (intent == null) throw new AssertionError("no MAIN/LAUNCHER activity in the manifest");
        String[] clicks = System.getProperty("launch.click", "").split(",");
        int click = 0;
        Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>(); // the back stack, on top first: the top resumed, the others stopped
        Set<Activity> forResult = new HashSet<>();
        screens.push(show(intent));
        for (int step = 0; step < 100 && !screens.isEmpty(); step++) {
            Activity activity = screens.peek().get();
            Intent next = Shadows.shadowOf(app).getNextStartedActivity();
            if (next == null && activity.isFinishing()) { // back to the screen below, with the result if it asked for one
                ActivityController<? extends Activity> done = screens.pop().topActivityResumed(false).pause();
                if (!screens.isEmpty()) {
                    result(done.get(), forResult, screens.peek().restart().get());
                    System.out.println("Back to: " + screens.peek().resume().topActivityResumed(true).get().getClass().getName());
                }
                done.stop().destroy();
                if (!screens.isEmpty()) shot(screens.peek().get().getWindow().getDecorView(), screens.peek().get().getClass().getSimpleName());
                continue;
            }
            if (next == null) next = Screens.started(app);
            if (next == null && activity.isFinishing()) continue; // it finished meanwhile
            if (next != null) {
                boolean asked = false; // started for a result: the caller's request is among those not yet taken
                for (ShadowActivity.IntentForResult r; (r = Shadows.shadowOf(activity).getNextStartedActivityForResult()) != null; ) asked |= r.intent == next;
                screens.peek().topActivityResumed(false).pause().stop();
                if ((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) { // the task's screens close
                    while (!screens.isEmpty()) screens.pop().destroy();
                } else if (activity.isFinishing()) {
                    screens.pop().destroy();
                    result(activity, forResult, screens.isEmpty() ? null : screens.peek().get());
                }
                screens.push(show(next));
                if (asked) forResult.add(screens.peek().get());
            } else if (click < clicks.length && !clicks[click].isEmpty()) {
                dialogs(activity);
                click(activity, clicks[click++]);
            } else {
                dialogs(activity);
                break;
            }
        }
    }

    /** Hands the screen's result to the one below, when that one started it for a result. */
    private static void result(Activity done, Set<Activity> forResult, Activity caller) {
        if (!forResult.remove(done) || caller == null) return;
        System.out.println("Result " + Shadows.shadowOf(done).getResultCode() + " to " + caller.getClass().getSimpleName());
        Shadows.shadowOf(caller).receiveResult(done.getIntent(), Shadows.shadowOf(done).getResultCode(), Shadows.shadowOf(done).getResultIntent());
    }

    /** Prints and saves each dialog that has come up since, on a click or by itself. */
    private void dialogs(Activity activity) throws Exception {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && seen.add(d)) shot(d.getWindow().getDecorView(), activity.getClass().getSimpleName() + "-dialog");
        }
    }

    /**
     * Clicks the view the name gives (an id, a string's name, a text or a screen reader's word for it) on the dialog on top
     * that shows it, else on the screen; "label=value" types the value into the first field after the label instead.
     */
    private void click(Activity activity, String name) throws Exception {
        int eq = name.indexOf('=');
        String key = eq < 0 ? name : name.substring(0, eq);
        boolean number = key.matches("\\d*"); // getIdentifier takes a number for the id itself
        int string = number ? 0 : activity.getResources().getIdentifier(key, "string", activity.getPackageName());
        String text = string != 0 ? activity.getString(string) : key;
        View root = activity.getWindow().getDecorView();
        Dialog top = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && (key.isEmpty() || target(d.getWindow().getDecorView(), text) != null)) root = (top = d).getWindow().getDecorView();
        }
        View view = number ? null : activity.findViewById(activity.getResources().getIdentifier(key, "id", activity.getPackageName()));
        if (view == null && !key.isEmpty()) view = target(root, text);
        if (view == null && eq < 0) throw new AssertionError("nothing shows \"" + text + "\"");
        String value = name.substring(eq + 1);
        if (eq >= 0 && top instanceof DatePickerDialog && value.matches("\\d+-\\d+-\\d+")) { // the picker draws its days: the date is given to it
            String[] ymd = value.split("-");
            System.out.println("Set the date " + value);
            ((DatePickerDialog) top).updateDate(Integer.parseInt(ymd[0]), Integer.parseInt(ymd[1]) - 1, Integer.parseInt(ymd[2]));
        } else if (eq >= 0) {
            List<View> views = Screens.all(root, View.class);
            EditText field = view instanceof EditText ? (EditText) view : (EditText) views.subList(views.indexOf(view) + 1, views.size()).stream()
                    .filter(EditText.class::isInstance).findFirst().orElseThrow(() -> new AssertionError("no field after \"" + text + "\""));
            System.out.println("Type \"" + value + "\" after \"" + text + "\"");
            field.setText(value);
        } else {
            System.out.println("Click \"" + text + "\"" + (root == activity.getWindow().getDecorView() ? "" : " in the dialog"));
            press(view);
        }
        ShadowLooper.idleMainLooper();
    }

    /** The view under root that shows the text or that a screen reader names by it. */
    private static View target(View root, String text) {
        View shown = Screens.find(root, text);
        if (shown != null) return shown;
        for (View v : Screens.all(root, View.class)) {
            if (v.isShown() && text.contentEquals(v.getContentDescription() == null ? "" : v.getContentDescription())) return v;
        }
        return null;
    }

    /** Presses the view, or else the nearest clickable view or list row around it, as a finger would. */
    private static void press(View view) {
        if (view instanceof CompoundButton) { // a radio button or check box takes the press itself
            if (!view.isEnabled()) throw new AssertionError("not enabled: " + view);
            view.performClick();
            return;
        }
        for (View row = view; row != null; row = row.getParent() instanceof View ? (View) row.getParent() : null) {
            View clickable = Screens.clickable(row);
            if (clickable != null) {
                if (!clickable.isEnabled()) throw new AssertionError("not enabled: " + clickable);
                clickable.performClick();
                return;
            }
            if (row.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) row.getParent();
                int at = list.getPositionForView(row);
                list.performItemClick(row, at, list.getItemIdAtPosition(at));
                return;
            }
        }
        throw new AssertionError("nothing to click at " + view);
    }

    private ActivityController<? extends Activity> show(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        System.out.println("Activity: " + cls.getName() + (intent.getData() != null ? " " + intent.getData() : ""));
        ActivityController<? extends Activity> screen = Robolectric.buildActivity(cls, intent).setup();
        shot(screen.get().getWindow().getDecorView(), cls.getSimpleName());
        dialogs(screen.get());
        return screen;
    }

    /**
     * Once the app's background work (API calls, loading) is done, so that the window's view tree has not changed for half a
     * second (ten at most), prints the tree and saves the window as target/screenshots/NN-name.png.
     */
    private void shot(View decor, String name) throws Exception {
        String tree = null;
        for (int same = 0, i = 0; same < 10 && i < 200; i++, Thread.sleep(50)) {
            ShadowLooper.idleMainLooper();
            StringBuilder now = new StringBuilder();
            dump(decor.findViewById(android.R.id.content), "  ", now);
            same = now.toString().equals(tree) ? same + 1 : 0;
            tree = now.toString();
        }
        System.out.print(tree);
        if (decor.getWidth() > 0 && decor.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            File png = new File(String.format("target/screenshots/%02d-%s.png", ++shot, name));
            png.getParentFile().mkdirs();
            try (OutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot: " + png.getAbsolutePath());
        }
    }

    private static void dump(View v, String indent, StringBuilder out) {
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
        out.append(line).append('\n');
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ", out);
        }
    }
}
