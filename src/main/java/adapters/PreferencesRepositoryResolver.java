package adapters;

import app.storage.TokenStore;
import repository.PreferencesRepository;

public abstract class PreferencesRepositoryResolver implements Y7.b_2 {
    /**
     * Unlike AppPreferencesRepositoryResolver, this is built from the TokenStore alone.
     */
    public static PreferencesRepository resolve(RepositoryModule module, TokenStore tokenStore) {
        return Y7.e_2.e(module.providePreferencesRepository(tokenStore));
    }
}
