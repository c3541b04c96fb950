package adapters;

import app.analytics.CrashReporter;
import api.BackupApi;
import api.DynamicApi;
import app.api.FavoriteShopApi;
import api.FcmServiceApi;
import api.ShopCreateApi;
import api.ShopFetchApi;
import api.ShopGqlFetchApi;
import api.ShopResetApi;
import api.TokenServiceApi;
import app.api.TopApi;
import app.storage.TokenStore;
import app.cache.FavoriteShopDatabase;
import fcm.FcmManager;
import repository.ShopRepository;
import app.settings.DataStorePreferences;

public abstract class ShopRepositoryResolver implements Y7.b_2 {
    /**
     * Fifteen dependencies: the ShopGqlFetchApi, shop fetch, create, backup, favorite, reset, top,
     * FCM service, token service and dynamic APIs, plus the favorite-shop cache, crash reporting,
     * token and preference storage. The FcmManager is named fcmBridgeApi and the TokenServiceApi
     * is named kfcTokenService. Both are forwarded in their declared positions like every other
     * argument.
     */
    public static ShopRepository resolve(RepositoryModule module,
                                       ShopGqlFetchApi gqlFetchApi,
                                       ShopFetchApi fetchApi,
                                       ShopCreateApi createApi,
                                       BackupApi backupApi,
                                       FavoriteShopApi favoriteApi,
                                       ShopResetApi resetApi,
                                       TopApi topApi,
                                       FcmManager fcmBridgeApi,
                                       FcmServiceApi fcmServiceApi,
                                       TokenServiceApi kfcTokenService,
                                       FavoriteShopDatabase favoriteShopDatabase,
                                       CrashReporter crashReporter,
                                       DynamicApi dynamicApi,
                                       TokenStore tokenStore,
                                       DataStorePreferences dataStorePreferences) {
        return Y7.e_2.e(module.provideShopRepository(gqlFetchApi,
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
