package adapters;

import app.analytics.CrashReporter;
import api.OtpApi;
import api.PasswordApi;
import app.api.TfaResendApi;
import app.api.TopApi;
import app.storage.TokenStore;
import app.cache.FavoriteShopDatabase;
import app.repository.AuthRepository;
import app.settings.DataStorePreferences;

public abstract class AuthRepositoryResolver implements Y7.b_2 {
    /**
     * Gathers the password, OTP, TFA resend and top APIs with the favorite-shop cache, crash
     * reporter, token store and preferences. The order matches provideAuthRepository's parameters.
     */
    public static AuthRepository resolve(RepositoryModule module,
                                       PasswordApi passwordApi,
                                       OtpApi otpApi,
                                       TfaResendApi tfaResendApi,
                                       TopApi topApi,
                                       FavoriteShopDatabase favoriteShopDb,
                                       CrashReporter crashReporter,
                                       TokenStore tokenStore,
                                       DataStorePreferences dataStorePreferences) {
        return Y7.e_2.e(module.provideAuthRepository(passwordApi, otpApi, tfaResendApi, topApi, favoriteShopDb, crashReporter, tokenStore, dataStorePreferences));
    }

}
