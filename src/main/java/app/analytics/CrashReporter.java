package app.analytics;

import java.util.Map;
import java.util.Set;

import n8.DefaultConstructorMarker;
import n8.Intrinsics;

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
     * This is a default-argument bridge. When bit 2 of mask is set, the given map is ignored and
     * null is passed.
     */
    public static void recordExceptionDefault(final CrashReporter crashReporter, final Throwable throwable, final Map map, final int mask, final Object marker) {
        crashReporter.recordException(throwable, (mask & 2) != 0 ? null : map);
    }


    public final void recordException(final Throwable throwable, final Map map) {
        Intrinsics.f(throwable, "throwable");
        final com.google.firebase.crashlytics.b_2 crashlytics = com.google.firebase.crashlytics.b_2.a();
        // Custom keys are applied before the exception is recorded. A null map records the
        // exception without keys.
        if (map != null) {
            final com.google.firebase.crashlytics.a_2.a_3 builder = new com.google.firebase.crashlytics.a_2.a_3();
            for (final Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                // Every key and value is cast to String, so a non-String entry throws
                // ClassCastException.
                builder.c((String) entry.getKey(), (String) entry.getValue());
            }
            crashlytics.d(builder.b());
        }
        crashlytics.c(throwable);
    }


    public final void setUserId(final Integer userId) {
        String string;
        // A null user id falls back to a fixed placeholder label.
        if (userId == null || (string = userId.toString()) == null) {
            string = "未登録のユーザー";
        }
        com.google.firebase.crashlytics.b_2.a().e(string);
    }
}
