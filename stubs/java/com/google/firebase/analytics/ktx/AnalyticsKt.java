// Stand-in for com.google.firebase.analytics.ktx.AnalyticsKt (Firebase Analytics KTX is not served by the
// registry): the Firebase.analytics accessor.
package com.google.firebase.analytics.ktx;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.ktx.Firebase;

public final class AnalyticsKt {
    private AnalyticsKt() {
    }

    public static FirebaseAnalytics getAnalytics(Firebase firebase) {
        return FirebaseAnalytics.getInstance();
    }
}
