package s1;

import app.storage.TokenStore;

/**
 * The data module DaggerAppComponent builds by default: it provides the token store.
 */
public final class DataModule {
    public final TokenStore provideTokenStore() {
        return new TokenStore();
    }
}
