/*
 * Adds a user-agent header to a Custom Tabs launch intent. The value comes from the application
 * companion and is packed into a Bundle stored under the browser headers extra.
 */
package app.bindingadapters.ui;

import android.os.Bundle;

import androidx.browser.customtabs.CustomTabsIntent;

import com.oblevel.okusuri.BaseApplication;

import kotlin.jvm.internal.Intrinsics;

public abstract class CustomTabsExtensionsKt {
    public static final void addUserAgentHeader(CustomTabsIntent customTabsIntent) {
        Intrinsics.checkNotNullParameter(customTabsIntent, "<this>");
        Bundle bundle = new Bundle();
        bundle.putString("user-agent", BaseApplication.Companion.getUserAgent());
        customTabsIntent.intent.putExtra("com.android.browser.headers", bundle);
    }
}
