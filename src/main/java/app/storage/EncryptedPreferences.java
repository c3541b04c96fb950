package app.storage;

import a8.Lazy;
import a8.LazyKt;

import android.content.Context;
import android.content.SharedPreferences;

import n8.DefaultConstructorMarker;
import n8.Intrinsics;

/**
 * KeyValueStore backed by SharedPreferences from L0.a_2.a, stored under the file name
 * "EncryptedSharedPreferences".
 */
public final class EncryptedPreferences implements KeyValueStore {
    public static final EncryptedPreferences.Companion Companion = new EncryptedPreferences.Companion(null);

    private final Context appContext;

    private final Lazy<L0.b_2> masterKey = LazyKt.b(() -> new L0.b_2.b_3(this.getContext())
            .c(L0.b_2.c_2.AES256_GCM)
            .a());

    /**
     * Building prefs calls getMasterKey, so the master key is obtained first from the same
     * context.
     */
    private final Lazy<SharedPreferences> prefs = LazyKt.b(() ->
            L0.a_2.a(
                    this.getContext(),
                    "EncryptedSharedPreferences",
                    getMasterKey(),
                    L0.a_2.d_2.AES256_SIV,
                    L0.a_2.e_2.AES256_GCM
            )
    );

    private SharedPreferences getPrefs() {
        return prefs.getValue();
    }

    private L0.b_2 getMasterKey() {
        return masterKey.getValue();
    }

    public EncryptedPreferences(Context context) {
        Intrinsics.f(context, "context");
        this.appContext = context;
    }

    @Override
    public void remove2(String key) {
        Intrinsics.f(key, "key");
        // apply() returns without waiting for the disk write.
        getPrefs().edit().remove(key).apply();
    }

    @Override
    public void put(String key, String value) {
        Intrinsics.f(key, "key");
        Intrinsics.f(value, "value");
        getPrefs().edit().putString(key, value).apply();
    }

    @Override
    public String get(String key) {
        Intrinsics.f(key, "key");
        // The null default means a missing key gives null, never an empty string.
        return getPrefs().getString(key, null);
    }

    @Override
    public void clear2() {
        getPrefs().edit().clear().apply();
    }

    public final Context getContext() {
        return this.appContext;
    }

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
