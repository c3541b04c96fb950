package com.oblevel.okusuri;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import org.robolectric.shadows.ShadowLooper;

/** What the start command and the tests share to follow the app from screen to screen. */
final class Screens {
    private Screens() {
    }

    /** The next activity the app starts, after its background work (API calls) has had a few seconds; null if none. */
    static Intent started(Application app) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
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
}
