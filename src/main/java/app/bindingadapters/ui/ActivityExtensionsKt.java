/*
 * Static helpers that take an Activity as their first argument: one asks NotificationManagerCompat
 * whether the app may post notifications, and the other reports the window width in pixels,
 * choosing the platform API by SDK level.
 */
package app.bindingadapters.ui;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.WindowMetrics;

import androidx.core.app.NotificationManagerCompat;

import kotlin.jvm.internal.Intrinsics;

public abstract class ActivityExtensionsKt {
    public static final boolean areNotificationsEnabled2(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return NotificationManagerCompat.from(activity).areNotificationsEnabled();
    }

    public static final int getScreenWidth(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        int width;
        // From API 30 the width comes from the current window bounds. Older levels fill a fresh
        // DisplayMetrics from the default display and read its widthPixels.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
            WindowMetrics windowMetrics = activity.getWindowManager().getCurrentWindowMetrics();
            Rect bounds = windowMetrics.getBounds();
            width = bounds.width();
        } else {
            DisplayMetrics device = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(device);
            width = device.widthPixels;
        }
        return width;
    }
}
