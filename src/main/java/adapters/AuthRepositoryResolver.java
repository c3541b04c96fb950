/*
 * Creates the AuthRepository from the password, one-time-passcode, resend and top API clients, the
 * favorite-shop store, the crash reporter, the token store and preferences, passing them unchanged
 * to provideAuthRepository.
 */
package adapters;

import app.analytics.CrashReporter;
import app.api.OneTimePassCodeAuthApi;
import app.api.PasswordAuthApi;
import app.api.TfaResendApi;
import app.api.TopApi;
import app.storage.TokenStore;
import app.cache.FavoriteShopDatabase;
import app.repository.AuthRepository;
import app.settings.DataStorePreferences;

public abstract class AuthRepositoryResolver implements dagger.internal.Factory {
    public static AuthRepository resolve(RepositoryModule module,
                                       PasswordAuthApi passwordApi,
                                       OneTimePassCodeAuthApi otpApi,
                                       TfaResendApi tfaResendApi,
                                       TopApi topApi,
                                       FavoriteShopDatabase favoriteShopDb,
                                       CrashReporter crashReporter,
                                       TokenStore tokenStore,
                                       DataStorePreferences dataStorePreferences) {
        // Argument order follows the declaration order of resolve. The non-null check turns a null
        // provider result into a NullPointerException when the object is built rather than later,
        // at first use.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideAuthRepository(passwordApi, otpApi, tfaResendApi, topApi, favoriteShopDb, crashReporter, tokenStore, dataStorePreferences));
    }

}
