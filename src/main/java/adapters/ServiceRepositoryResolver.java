/*
 * Creates the ServiceRepository from the ServiceApi, the TokenStore and preferences, passed in
 * that order to the module's provider, and rejects a null result with NullPointerException.
 */
package adapters;

import app.api.ServiceApi;
import app.storage.TokenStore;
import app.repository.ServiceRepository;
import app.settings.DataStorePreferences;

public abstract class ServiceRepositoryResolver implements dagger.internal.Factory {
    public static ServiceRepository resolve(RepositoryModule module, ServiceApi api, TokenStore tokenStore, DataStorePreferences dataStorePreferences) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideServiceRepository(api, tokenStore, dataStorePreferences));
    }
}
