/*
 * Keeps login tokens and other per-user strings in the encrypted KeyValueStore, which is built
 * lazily from the application context on first access. A second, plain SharedPreferences file
 * named "PreferencesUtils" is touched only by logout, which empties it together with the encrypted
 * store. Blank tokens in saveTokens are not stored; they go to CrashReporter with only the first
 * four characters of each. The other save methods store any non-null string they get. Every key is
 * a fixed string, so all TokenStore instances read and write the same entries.
 */
package app.storage;

import app.analytics.CrashReporter;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.TuplesKt;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.collections.MapsKt;

import com.oblevel.okusuri.BaseApplication;

import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

// 暗号化した「ローカルデータ」を保存する場所を抽象化
public final class TokenStore {

    public static final TokenStore.Companion Companion = new TokenStore.Companion(null);
    private SharedPreferences getPreferences() {
        // 平文系 SharedPreferences（EncryptedPreferences を使わない）
        Context app = BaseApplication.Companion.getContext();
        // Mode 0 is Context.MODE_PRIVATE, so the file is readable only by this app.
        SharedPreferences preferences = app.getSharedPreferences("PreferencesUtils", 0);
        Intrinsics.checkNotNullExpressionValue(preferences, "getSharedPreferences(...)");
        return preferences;
    }

    /**
     * The EncryptedPreferences is created on the first getStore call, so BaseApplication's context
     * must be available by then.
     */
    private final Lazy<KeyValueStore> store = LazyKt.lazy(() -> new EncryptedPreferences(BaseApplication.Companion.getContext()));


    private KeyValueStore getStore() {
        return store.getValue();
    }

    public final void logout() {
        // 両方クリア
        SharedPreferences.Editor editor = this.getPreferences().edit();
        editor.clear();
        editor.apply();
        this.getStore().clear2();
        // apply has already updated the in-memory map, so this read should return null once clear2
        // has run. Only a non-null blank value triggers the report below.
        String token = this.getStore().get("KEY_ACCESS_TOKEN");
        // Reports to CrashReporter when the token read after clearing is non-null and passes
        // StringsKt.isBlank.
        if (token != null && StringsKt.isBlank(token)) {
            CrashReporter.recordExceptionDefault(new CrashReporter(), new IllegalArgumentException("After logging out, the access token will remain blank"), null, 2, null);
        }

    }

    /**
     * False when the token is null or passes StringsKt.isBlank.
     */
    public final boolean hasAccessToken() {
        String token = this.getAccessToken();
        // For example, "  " is blank, so the result is false, the same as when no token is stored.
        return !(token == null || StringsKt.isBlank(token));
    }

    /**
     * Writes both tokens only when neither passes StringsKt.isBlank; otherwise nothing is stored and the
     * failure is reported.
     */
    public final void saveTokens(String accessToken, String refreshToken) {
        Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        Intrinsics.checkNotNullParameter(refreshToken, "refreshToken");
        // For example, accessToken "abcdef" and refreshToken " " fail the check, so nothing is
        // written and the report carries "abcd" and " ". take(4) returns the whole string when it
        // is shorter than four characters.
        if (!StringsKt.isBlank(accessToken) && !StringsKt.isBlank(refreshToken)) {
            this.getStore().put("KEY_ACCESS_TOKEN", accessToken);
            // Each put is its own edit and apply, so the two tokens are written as separate
            // operations.
            this.getStore().put("KEY_REFRESH_TOKEN", refreshToken);
        } else {
            Exception exception = new IllegalArgumentException("The access token or refresh token to save is blank");
            Map<String, String> additionalInfo = MapsKt.mapOf(TuplesKt.to("accessToken(First 4 digits)", StringsKt.take(accessToken, 4)), TuplesKt.to("refreshToken(First 4 digits)", StringsKt.take(refreshToken, 4)));
            (new CrashReporter()).recordException(exception, additionalInfo);
        }

    }

    public final String getAccessToken() {
        return this.getStore().get("KEY_ACCESS_TOKEN");
    }

    public final String getRefreshToken() {
        return this.getStore().get("KEY_REFRESH_TOKEN");
    }

    /**
     * Unlike saveTokens, this and the later save methods store the value with no StringsKt.isBlank check.
     */
    public final void saveDeviceId(String deviceId) {
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        this.getStore().put("KEY_DEVICE_ID", deviceId);
    }

    public final String getDeviceId() {
        return this.getStore().get("KEY_DEVICE_ID");
    }

    public final void saveShopCode(String code) {
        Intrinsics.checkNotNullParameter(code, "code");
        this.getStore().put("KEY_SHOP_CODE", code);
    }

    public final String getShopCode() {
        return this.getStore().get("KEY_SHOP_CODE");
    }

    public final void clearShopCode() {
        // Removing a code that was never saved is a no-op; getShopCode then returns null.
        this.getStore().remove2("KEY_SHOP_CODE");
    }

    public final void savePrescriptionToken(String token) {
        Intrinsics.checkNotNullParameter(token, "token");
        this.getStore().put("KEY_PRESCRIPTION_TOKEN", token);
    }

    public final String getPrescriptionToken() {
        return this.getStore().get("KEY_PRESCRIPTION_TOKEN");
    }

    public final void clearPrescriptionToken() {
        this.getStore().remove2("KEY_PRESCRIPTION_TOKEN");
    }

    public final void saveKfcConnectionToken(String token) {
        Intrinsics.checkNotNullParameter(token, "token");
        this.getStore().put("KEY_KFC_CONNECTION_TOKEN", token);
    }

    public final String getKfcConnectionToken() {
        return this.getStore().get("KEY_KFC_CONNECTION_TOKEN");
    }

    public final void clearKfcConnectionToken() {
        this.getStore().remove2("KEY_KFC_CONNECTION_TOKEN");
    }


    public static final class Companion {
        private Companion() {}

            public Companion(DefaultConstructorMarker $constructor_marker) {
                this();
            }
        }
}
