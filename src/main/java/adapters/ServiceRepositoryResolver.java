package adapters;

import app.api.ServiceApi;
import app.storage.TokenStore;
import repository.ServiceRepository;
import app.settings.DataStorePreferences;

public abstract class ServiceRepositoryResolver implements Y7.b_2 {
    /**
     * Takes the service API along with token and preference storage.
     */
    public static ServiceRepository resolve(RepositoryModule module, ServiceApi api, TokenStore tokenStore, DataStorePreferences dataStorePreferences) {
        return Y7.e_2.e(module.provideServiceRepository(api, tokenStore, dataStorePreferences));
    }
}
