/*
 * Stand-in for androidx.browser.customtabs.CustomTabsIntent (androidx.browser is not served to
 * this build). Only what the app calls: Builder().build(), the public intent, launchUrl. Without
 * the Custom Tabs service the page simply opens in the browser through ACTION_VIEW.
 */
package androidx.browser.customtabs;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class CustomTabsIntent {
    public final Intent intent;

    CustomTabsIntent(Intent intent) {
        this.intent = intent;
    }

    public void launchUrl(Context context, Uri url) {
        intent.setData(url);
        context.startActivity(intent);
    }

    public static final class Builder {
        private final Intent intent = new Intent(Intent.ACTION_VIEW);

        public Builder() {
        }

        public CustomTabsIntent build() {
            return new CustomTabsIntent(intent);
        }
    }
}
