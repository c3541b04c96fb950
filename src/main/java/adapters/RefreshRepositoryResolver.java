/*
 * Builds the RefreshRepository from the refresh-token API and the TokenStore through the module's
 * provider, and throws NullPointerException if the provider returns null.
 */
package adapters;

import app.api.RefreshTokenApi;
import app.storage.TokenStore;
import app.repository.RefreshRepository;

public abstract class RefreshRepositoryResolver implements dagger.internal.Factory {
    public static RefreshRepository resolve(RepositoryModule module, RefreshTokenApi refreshApi, TokenStore tokenStore) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideRefreshRepository(refreshApi, tokenStore));
    }
}
