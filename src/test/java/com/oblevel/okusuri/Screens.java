package com.oblevel.okusuri;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import app.storage.TokenStore;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.ArrayList;
import java.util.List;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import stubserver.StubServer;

/** What the start command and the tests share to follow the app from screen to screen. */
final class Screens {
    private Screens() {
    }

    /** The next activity the app starts, after its background work (API calls) has had ten seconds; null if none. */
    static Intent started(Application app) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            ShadowLooper.idleMainLooper();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(50);
        }
        return null;
    }

    static Intent nextStarted(Application app) throws InterruptedException {
        Intent next = started(app);
        if (next == null) throw new AssertionError("no activity was started");
        return next;
    }

    /** The first text view under view that shows text. */
    static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Clicks the shown view that shows the text, or else the nearest shown clickable view of its row; it must be enabled, as a user could press only then. */
    static void click(Activity activity, int text) {
        click(activity, activity.getString(text));
    }

    static void click(Activity activity, String text) {
        View view = shown(activity, text).stream().findFirst().orElse(null);
        assertNotNull("no view shows \"" + text + "\"", view);
        for (View row = view; row != null; row = row.getParent() instanceof View ? (View) row.getParent() : null) {
            View clickable = clickable(row);
            if (clickable != null) {
                if (!clickable.isEnabled()) throw new AssertionError("\"" + text + "\" is disabled");
                clickable.performClick();
                return;
            }
        }
        throw new AssertionError("nothing to click near \"" + text + "\"");
    }

    /**
     * Presses the shown word as a finger does: scrolled into sight, a touch at its middle, handed to the screen's window,
     * which passes it to the view there that takes it (so a word that lies on its button presses the button, and one the
     * button does not take falls to the row or card around it).
     */
    static void tap(Activity activity, int text) {
        tap(activity, activity.getString(text));
    }

    static void tap(Activity activity, String text) {
        View view = shown(activity, text).stream().findFirst().orElse(null);
        assertNotNull("no view shows \"" + text + "\"", view);
        tap(activity, view, "\"" + text + "\"");
    }

    static void tap(Activity activity, View view, String what) {
        view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true); // scrolled into sight first
        ShadowLooper.idleMainLooper();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        View window = activity.getWindow().getDecorView();
        long now = android.os.SystemClock.uptimeMillis();
        if (!window.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0))) {
            throw new AssertionError("nothing takes a press on " + what);
        }
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    /** The shown text views under root that show the text, in layout order. */
    static List<TextView> shown(View root, String text) {
        return all(root, TextView.class).stream().filter(v -> v.isShown() && text.contentEquals(v.getText())).toList();
    }

    static List<TextView> shown(Activity activity, String text) {
        return shown(activity.getWindow().getDecorView(), text);
    }

    /** Presses the view, or the nearest one around it that takes a press; it must be enabled, as a user could press only then. */
    static void press(View view) {
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        if (!view.isEnabled()) throw new AssertionError(view + " is disabled");
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    static View clickable(View view) {
        if (view.hasOnClickListeners() && view.isShown()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = clickable(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }


    /** The next dialog shown after the given one, waiting for the app's background work (and past its loading spinner). */
    static Dialog nextDialog(Dialog previous) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper();
            Dialog latest = ShadowDialog.getLatestDialog();
            if (latest != null && latest != previous && latest.isShowing() && !spinner(latest)) return latest;
            Thread.sleep(50);
        }
        throw new AssertionError("no dialog was shown");
    }

    /** Whether the dialog is a screen's loading spinner (BaseActivity's progress dialog). */
    static boolean spinner(Dialog dialog) {
        return !all(dialog.getWindow().getDecorView(), android.widget.ProgressBar.class).isEmpty();
    }

    static void positive(Dialog dialog) {
        Button ok = dialog instanceof AlertDialog ? ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE)
                : ((android.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE);
        assertTrue("\"" + ok.getText() + "\" can't be read on the dialog", ok.isShown() && contrast(ok.getCurrentTextColor(), android.graphics.Color.WHITE) >= 3);
        ok.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The date picker's title, three wheels, キャンセル and OK each lie whole on the screen, as large as they ask to be: not cut off, squeezed or 0 high. */
    static void pickerWhole(Dialog picker) {
        View window = picker.getWindow().getDecorView();
        assertTrue("the picker is higher than the screen", window.getHeight() <= window.getResources().getDisplayMetrics().heightPixels);
        for (int id : new int[]{R.id.titleText, R.id.picker1, R.id.picker2, R.id.picker3, R.id.cancelButton, R.id.confirmButton}) whole(picker.findViewById(id));
    }

    /** Scrolls the view into sight as a finger would; it lies there whole, as large as it asks to be: not cut off, squeezed or 0 wide or high. */
    static void whole(View view) {
        view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true);
        ShadowLooper.idleMainLooper();
        android.graphics.Rect seen = new android.graphics.Rect();
        int width = view.getWidth(), height = view.getHeight();
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        if (!view.isShown() || !view.getGlobalVisibleRect(seen) || seen.width() != width || seen.height() != height || width == 0 || height == 0 || view.getMeasuredHeight() > height) {
            throw new AssertionError(view + " shows " + seen.width() + "x" + seen.height() + " of " + width + "x" + height + ", asks for " + view.getMeasuredHeight() + " high");
        }
        view.requestLayout();
        ShadowLooper.idleMainLooper();
    }

    /** Presses the dialog's key that shows the text (its last such view: the number above the keys may show the same), or the nearest view around it that takes a press. */
    static void key(Dialog dialog, String text) {
        View view = last(shown(dialog.getWindow().getDecorView(), text));
        while (!view.hasOnClickListeners() && !view.isClickable()) view = (View) view.getParent();
        if (!view.isEnabled()) throw new AssertionError("\"" + text + "\" is disabled");
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    static <T> T last(List<T> list) {
        return list.get(list.size() - 1);
    }

    /** An account as the registration screens make it (main patient 山田 花子), signed in on this device; its access token. */
    static String signedIn(StubServer server) throws Exception {
        JsonObject tokens = JsonParser.parseString(post(server, "/api/v1/accounts", "{\"last_name\":\"山田\",\"first_name\":\"花子\","
                + "\"last_name_kana\":\"ヤマダ\",\"first_name_kana\":\"ハナコ\",\"sex_code\":\"1\",\"birth_on\":\"1980-4-1\","
                + "\"tel\":\"0312345678\"}", null)).getAsJsonObject();
        String access = tokens.get("access_token").getAsString();
        new TokenStore().saveTokens(access, tokens.get("refresh_token").getAsString());
        return access;
    }

    /** A GET on the stand-in, as the account with the access token (none if null); it must answer 200. */
    static String get(StubServer server, String path, String accessToken) throws Exception {
        Request.Builder request = new Request.Builder().url(server.url() + path);
        if (accessToken != null) request.header("Authorization", "Bearer " + accessToken);
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            String body = response.body().string();
            assertEquals(path + ": " + body, 200, response.code());
            return body;
        }
    }

    /** The id of the account's first patient (the account holder), from the stand-in's top. */
    static int selfPatientId(StubServer server, String accessToken) throws Exception {
        return JsonParser.parseString(get(server, "/api/v1/top", accessToken)).getAsJsonObject()
                .getAsJsonArray("patients").get(0).getAsJsonObject().get("id").getAsInt();
    }

    /** Waits for the app's background work until the screen shows the text (laid out with a size, if it is shown); the view that shows it. */
    static View waitFor(Activity activity, String text) throws InterruptedException {
        return waitFor(activity.getWindow().getDecorView(), text);
    }

    static View waitFor(View root, String text) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper();
            View view = find(root, text);
            if (view != null && (!view.isShown() || view.getHeight() > 0)) return view;
            Thread.sleep(50);
        }
        throw new AssertionError("nothing shows \"" + text + "\"");
    }

    static String post(StubServer server, String path, String json, String accessToken) throws Exception {
        Request.Builder request = new Request.Builder().url(server.url() + path)
                .post(RequestBody.create(json, MediaType.get("application/json")));
        if (accessToken != null) request.header("Authorization", "Bearer " + accessToken);
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            String body = response.body().string();
            assertEquals(path + ": " + body, 200, response.code());
            return body;
        }
    }


    /** The views of a type on the screen, in layout order. */
    static <T extends View> List<T> all(Activity activity, Class<T> type) {
        return all(activity.getWindow().getDecorView(), type);
    }

    static <T extends View> List<T> all(View root, Class<T> type) {
        ShadowLooper.idleMainLooper();
        List<T> found = new ArrayList<>();
        collect(root, type, found);
        return found;
    }

    static <T extends View> void collect(View view, Class<T> type, List<T> found) {
        if (type.isInstance(view)) found.add(type.cast(view));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), type, found);
        }
    }

    /**
     * Each shown word that lies on a button's face (a word without its own background over the image that fills the same frame) is on
     * one line, each corner of its text on the face's own opaque colour, which it reads on at 4.5:1 or better (WCAG contrast); the
     * faces' colours by word. The faces are drawn, so the test runs in native graphics.
     */
    static java.util.Map<String, Integer> wordsOnFaces(View root) {
        java.util.Map<String, Integer> faces = new java.util.LinkedHashMap<>();
        for (TextView word : all(root, TextView.class)) {
            if (!word.isShown() || word.isClickable() || word.getBackground() != null || !(word.getParent() instanceof android.widget.FrameLayout frame)
                    || !(frame.getChildAt(0) instanceof android.widget.ImageView face)) continue;
            String text = word.getText().toString();
            android.text.Layout layout = word.getLayout();
            assertEquals(text + " breaks into lines", 1, layout.getLineCount());
            android.graphics.Bitmap drawn = android.graphics.Bitmap.createBitmap(face.getWidth(), face.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
            face.draw(new android.graphics.Canvas(drawn));
            int x = word.getLeft() - face.getLeft() + word.getTotalPaddingLeft(), y = word.getTop() - face.getTop() + word.getTotalPaddingTop();
            int[][] corners = {{x + (int) layout.getLineLeft(0), y + layout.getLineTop(0)}, {x + (int) Math.ceil(layout.getLineRight(0)) - 1, y + layout.getLineTop(0)},
                    {x + (int) layout.getLineLeft(0), y + layout.getLineBottom(0) - 1}, {x + (int) Math.ceil(layout.getLineRight(0)) - 1, y + layout.getLineBottom(0) - 1}};
            Integer colour = null;
            for (int[] at : corners) {
                boolean on = at[0] >= 0 && at[1] >= 0 && at[0] < drawn.getWidth() && at[1] < drawn.getHeight();
                int pixel = on ? drawn.getPixel(at[0], at[1]) : 0;
                if (!on || android.graphics.Color.alpha(pixel) != 255 || (colour != null && pixel != colour)) {
                    throw new AssertionError(text + " lies off its face at " + at[0] + "," + at[1] + " of " + drawn.getWidth() + "x" + drawn.getHeight());
                }
                colour = pixel;
            }
            readable(text, word.getCurrentTextColor(), colour);
            faces.put(text, colour);
        }
        return faces;
    }

    /** The word reads at 4.5:1 or better on the background that the view behind it (or the word itself) draws at the word's middle; that colour. */
    static int readsOn(TextView word, View behind) {
        android.graphics.Bitmap drawn = android.graphics.Bitmap.createBitmap(behind.getWidth(), behind.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        android.graphics.drawable.Drawable background = behind.getBackground();
        background.setBounds(0, 0, behind.getWidth(), behind.getHeight()); // as the view sets them when it draws
        background.draw(new android.graphics.Canvas(drawn));
        int[] at = new int[2], origin = new int[2];
        word.getLocationInWindow(at);
        behind.getLocationInWindow(origin);
        int colour = drawn.getPixel(at[0] - origin[0] + word.getWidth() / 2, at[1] - origin[1] + word.getHeight() / 2);
        readable(word.getText(), word.getCurrentTextColor(), colour);
        return colour;
    }

    /** The text in its colour (laid over the colour as far as it is see-through) reads on the colour at 4.5:1 or better (WCAG contrast). */
    private static void readable(CharSequence text, int textColour, int colour) {
        double ratio = contrast(androidx.core.graphics.ColorUtils.compositeColors(textColour, colour), colour);
        if (ratio < 4.5) throw new AssertionError(text + " reads at " + String.format("%.2f", ratio) + ":1 on " + Integer.toHexString(colour));
    }

    /** The colour at the middle of an icon button, where its mark is drawn. */
    static int colour(View icon) {
        android.graphics.Bitmap shot = android.graphics.Bitmap.createBitmap(icon.getWidth(), icon.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        icon.draw(new android.graphics.Canvas(shot));
        return shot.getPixel(icon.getWidth() / 2, icon.getHeight() / 2);
    }

    /** The WCAG contrast ratio of two colours. */
    static double contrast(int a, int b) {
        double la = luminance(a), lb = luminance(b);
        return (Math.max(la, lb) + 0.05) / (Math.min(la, lb) + 0.05);
    }

    private static double luminance(int colour) {
        double[] c = {android.graphics.Color.red(colour) / 255.0, android.graphics.Color.green(colour) / 255.0, android.graphics.Color.blue(colour) / 255.0};
        for (int i = 0; i < 3; i++) c[i] = c[i] <= 0.03928 ? c[i] / 12.92 : Math.pow((c[i] + 0.055) / 1.055, 2.4);
        return 0.2126 * c[0] + 0.7152 * c[1] + 0.0722 * c[2];
    }

    /** The screen's bar shows the title and a back arrow (its navigation button, described 戻る) that takes a press. */
    static void bar(Activity activity, String title) {
        androidx.appcompat.widget.Toolbar toolbar = all(activity, androidx.appcompat.widget.Toolbar.class).get(0);
        assertEquals(title, title(activity));
        View arrow = described(toolbar, activity.getString(R.string.back));
        if (!arrow.isShown() || !arrow.isEnabled() || !arrow.hasOnClickListeners()) throw new AssertionError("the back arrow takes no press");
    }

    static void bar(Activity activity, int title) {
        bar(activity, activity.getString(title));
    }

    /** The title the screen's bar shows. */
    static String title(Activity activity) {
        return String.valueOf(all(activity, androidx.appcompat.widget.Toolbar.class).get(0).getTitle());
    }

    /** The first view under root that a screen reader names by the text (an icon button's word). */
    static View described(View root, String text) {
        for (View view : all(root, View.class)) {
            if (view.getVisibility() == View.VISIBLE && text.contentEquals(view.getContentDescription() == null ? "" : view.getContentDescription())) return view;
        }
        throw new AssertionError("nothing is described as \"" + text + "\"");
    }
}
