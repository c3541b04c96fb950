/*
 * Wraps DataStorePreferences into a DataStoreRepository through the module's provider, and throws
 * NullPointerException if the provider returns null.
 */
package adapters;

import app.repository.DataStoreRepository;
import app.settings.DataStorePreferences;

public abstract class AppPreferencesRepositoryResolver implements dagger.internal.Factory {
    public static DataStoreRepository resolve(RepositoryModule module, DataStorePreferences dataStorePreferences) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideDataStoreRepository(dataStorePreferences));
    }
}
