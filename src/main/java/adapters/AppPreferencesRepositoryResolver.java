package adapters;

import repository.AppPreferencesRepository;
import app.settings.DataStorePreferences;

public abstract class AppPreferencesRepositoryResolver implements Y7.b_2 {
    /**
     * Built only from the DataStorePreferences instance passed in.
     */
    public static AppPreferencesRepository resolve(RepositoryModule module, DataStorePreferences dataStorePreferences) {
        return Y7.e_2.e(module.provideAppPreferencesRepository(dataStorePreferences));
    }
}
