package adapters;

import api.RefreshApi;
import app.storage.TokenStore;
import repository.RefreshRepository;

public abstract class RefreshRepositoryResolver implements Y7.b_2 {
    /**
     * The RefreshApi and TokenStore are forwarded in that order.
     */
    public static RefreshRepository resolve(RepositoryModule module, RefreshApi refreshApi, TokenStore tokenStore) {
        return Y7.e_2.e(module.provideRefreshRepository(refreshApi, tokenStore));
    }
}
