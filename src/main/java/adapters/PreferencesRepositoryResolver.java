/*
 * Wraps the TokenStore into a PreferenceRepository through the module's provider and rejects a
 * null result with NullPointerException.
 */
package adapters;

import app.storage.TokenStore;
import app.repository.PreferenceRepository;

public abstract class PreferencesRepositoryResolver implements dagger.internal.Factory {
    public static PreferenceRepository resolve(RepositoryModule module, TokenStore tokenStore) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.providePreferenceRepository(tokenStore));
    }
}
