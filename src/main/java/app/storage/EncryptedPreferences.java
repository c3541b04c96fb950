/*
 * Implements KeyValueStore over encrypted SharedPreferences, building the AES-256-GCM master key
 * and the encrypted file lazily on first use rather than in the constructor. Writes go through
 * edit().apply(), which updates the in-memory copy at once and writes to disk in the background,
 * so disk errors never reach the caller. Reads return null for absent keys. If key or file
 * creation fails, the IllegalStateException is thrown from whichever public method first touches
 * the store, and since a Kotlin lazy keeps no value after a throw, the next call tries again.
 */
package app.storage;

import kotlin.Lazy;
import kotlin.LazyKt;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * KeyValueStore backed by SharedPreferences from androidx.security.crypto.EncryptedSharedPreferences.create, stored under the file name
 * "EncryptedSharedPreferences".
 */
public final class EncryptedPreferences implements KeyValueStore {
    public static final EncryptedPreferences.Companion Companion = new EncryptedPreferences.Companion(null);

    private final Context appContext;

    // The key and the prefs throw checked exceptions, which a Kotlin lambda passes on as they are; here they
    // leave the lambda wrapped in an unchecked one.
    private final Lazy<androidx.security.crypto.MasterKey> masterKey = LazyKt.lazy(() -> {
        try {
            return new androidx.security.crypto.MasterKey.Builder(this.getContext())
                    .setKeyScheme(androidx.security.crypto.MasterKey.KeyScheme.AES256_GCM)
                    .build();
        } catch (java.security.GeneralSecurityException | java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    });

    /**
     * Key names use AES256-SIV, which is deterministic, so a given key always maps to the same
     * stored entry and lookups work; values use AES256-GCM. Passing getMasterKey here initialises
     * the key before the file.
     */
    private final Lazy<SharedPreferences> prefs = LazyKt.lazy(() -> {
        try {
            return androidx.security.crypto.EncryptedSharedPreferences.create(
                    this.getContext(),
                    "EncryptedSharedPreferences",
                    getMasterKey(),
                    androidx.security.crypto.EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    androidx.security.crypto.EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            );
        } catch (java.security.GeneralSecurityException | java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    });

    private SharedPreferences getPrefs() {
        return prefs.getValue();
    }

    private androidx.security.crypto.MasterKey getMasterKey() {
        return masterKey.getValue();
    }

    public EncryptedPreferences(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.appContext = context;
    }

    @Override
    public void remove2(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Removing a key that is not present leaves the file unchanged.
        getPrefs().edit().remove(key).apply();
    }

    @Override
    public void put(String key, String value) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        getPrefs().edit().putString(key, value).apply();
    }

    @Override
    public String get(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Null is the default, so both a missing key and a never-written key read as null.
        return getPrefs().getString(key, null);
    }

    @Override
    public void clear2() {
        // Empties only the EncryptedSharedPreferences file, not any other preference file.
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
