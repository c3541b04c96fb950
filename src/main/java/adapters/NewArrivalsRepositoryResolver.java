package adapters;

import api.LinkDeviceApi;
import api.MessageTopApi;
import api.ShopGetApi;
import app.api.TopApi;
import api.UploadApi;
import app.storage.TokenStore;
import app.cache.FavoriteShopDatabase;
import repository.NewArrivalsRepository;
import app.settings.DataStorePreferences;

public abstract class NewArrivalsRepositoryResolver implements Y7.b_2 {
    /**
     * storeTopApi is the TopApi, while the parameter named topApi is an UploadApi. Arguments reach
     * the provider as declared, so the UploadApi fills the fourth slot.
     */
    public static NewArrivalsRepository resolve(RepositoryModule module,
                                       TopApi storeTopApi,
                                       MessageTopApi messageTopApi,
                                       LinkDeviceApi linkDeviceApi,
                                       UploadApi topApi,
                                       ShopGetApi shopGetApi,
                                       FavoriteShopDatabase favoriteShopDatabase,
                                       TokenStore tokenStore,
                                       DataStorePreferences dataStorePreferences) {
        return Y7.e_2.e(module.provideNewArrivalsRepository(storeTopApi, messageTopApi, linkDeviceApi, topApi, shopGetApi, favoriteShopDatabase, tokenStore, dataStorePreferences));
    }
}
