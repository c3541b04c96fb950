/*
 * Produces the RegisterModel, which provideRegisterModel assembles from the shop lookup and
 * search, account creation and backup, favorite-shop, password-reset, top, dynamic-link and
 * KfcConnectionTokenApi clients. It also takes the FcmManager, the FcmConnectionApi, the
 * favorite-shop store, the crash reporter, the token store and preferences. resolve adds no logic:
 * it forwards all fifteen dependencies and returns the non-null result.
 */
package adapters;

import app.analytics.CrashReporter;
import app.api.AccountBackupApi;
import app.api.DynamicLinkApi;
import app.api.FavoriteShopApi;
import app.api.FcmConnectionApi;
import app.api.AccountCreateApi;
import app.api.ShopSearchApi;
import app.api.ShopApi;
import app.api.PasswordResetApi;
import app.api.KfcConnectionTokenApi;
import app.api.TopApi;
import app.storage.TokenStore;
import app.cache.FavoriteShopDatabase;
import fcm.FcmManager;
import app.repository.RegisterModel;
import app.settings.DataStorePreferences;

public abstract class ShopRepositoryResolver implements dagger.internal.Factory {
    /**
     * The return type is RegisterModel, built by provideRegisterModel. Parameter names such as
     * fcmBridgeApi for an FcmManager stand as they are, so rely on type and position when changing
     * the list.
     */
    public static RegisterModel resolve(RepositoryModule module,
                                       ShopApi gqlFetchApi,
                                       ShopSearchApi fetchApi,
                                       AccountCreateApi createApi,
                                       AccountBackupApi backupApi,
                                       FavoriteShopApi favoriteApi,
                                       PasswordResetApi resetApi,
                                       TopApi topApi,
                                       FcmManager fcmBridgeApi,
                                       FcmConnectionApi fcmServiceApi,
                                       KfcConnectionTokenApi kfcTokenService,
                                       FavoriteShopDatabase favoriteShopDatabase,
                                       CrashReporter crashReporter,
                                       DynamicLinkApi dynamicApi,
                                       TokenStore tokenStore,
                                       DataStorePreferences dataStorePreferences) {
        // The order here mirrors the parameter list, with DynamicLinkApi placed after the crash
        // reporter. A null from the provider makes checkNotNullFromProvides throw
        // NullPointerException.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideRegisterModel(gqlFetchApi,
                fetchApi,
                createApi,
                backupApi,
                favoriteApi,
                resetApi,
                topApi,
                fcmBridgeApi,
                fcmServiceApi,
                kfcTokenService,
                favoriteShopDatabase,
                crashReporter,
                dynamicApi,
                tokenStore,
                dataStorePreferences));
    }
}
