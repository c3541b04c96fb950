/*
 * Supplies the NewArrivalsRepository from the TopApi, NewArrivalsApi, CheckInApi, OpeningTimesApi
 * and KfcShopApi clients, the favorite-shop store, the token store and preferences. All of them
 * are passed straight through to provideNewArrivalsRepository.
 */
package adapters;

import app.api.CheckInApi;
import app.api.NewArrivalsApi;
import app.api.KfcShopApi;
import app.api.TopApi;
import app.api.OpeningTimesApi;
import app.storage.TokenStore;
import app.cache.FavoriteShopDatabase;
import app.repository.NewArrivalsRepository;
import app.settings.DataStorePreferences;

public abstract class NewArrivalsRepositoryResolver implements dagger.internal.Factory {
    public static NewArrivalsRepository resolve(RepositoryModule module,
                                       TopApi storeTopApi,
                                       NewArrivalsApi messageTopApi,
                                       CheckInApi linkDeviceApi,
                                       OpeningTimesApi topApi,
                                       KfcShopApi shopGetApi,
                                       FavoriteShopDatabase favoriteShopDatabase,
                                       TokenStore tokenStore,
                                       DataStorePreferences dataStorePreferences) {
        // Several parameter names do not follow their types; for example, OpeningTimesApi arrives
        // as topApi and TopApi as storeTopApi. Wire by type and position. A null provider result
        // becomes a NullPointerException.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideNewArrivalsRepository(storeTopApi, messageTopApi, linkDeviceApi, topApi, shopGetApi, favoriteShopDatabase, tokenStore, dataStorePreferences));
    }
}
