/*
 * Sends exceptions and a user identifier to Firebase Crashlytics. Before an exception is recorded,
 * it can set string custom keys from a map. The one-argument recordException and the static
 * default helper both end in the two-argument form.
 */
package app.analytics;

import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CrashReporter {

    public static final Companion Companion = new Companion(null);


    public static final class Companion {
        private Companion() {
        }

        public Companion(final DefaultConstructorMarker marker) {
            this();
        }

    }

    public CrashReporter() {
    }


    /**
     * Bit 2 of mask marks the map as omitted, so mask 2 passes null and mask 0 passes map through.
     * The marker argument is ignored.
     */
    public static void recordExceptionDefault(final CrashReporter crashReporter, final Throwable throwable, final Map map, final int mask, final Object marker) {
        crashReporter.recordException(throwable, (mask & 2) != 0 ? null : map);
    }


    public final void recordException(final Throwable throwable) {
        recordException(throwable, null);
    }


    public final void recordException(final Throwable throwable, final Map map) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        final com.google.firebase.crashlytics.FirebaseCrashlytics crashlytics = com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance();
        if (map != null) {
            final com.google.firebase.crashlytics.CustomKeysAndValues.Builder builder = new com.google.firebase.crashlytics.CustomKeysAndValues.Builder();
            // Keys and values are cast to String, so any other type throws ClassCastException
            // before the exception is recorded.
            for (final Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                builder.putString((String) entry.getKey(), (String) entry.getValue());
            }
            crashlytics.setCustomKeys(builder.build());
        }
        crashlytics.recordException(throwable);
    }


    public final void setUserId(final Integer userId) {
        String string;
        // Integer.toString never yields null, so only a null userId falls back to the fixed
        // placeholder string.
        if (userId == null || (string = userId.toString()) == null) {
            string = "未登録のユーザー";
        }
        com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().setUserId(string);
    }
}
