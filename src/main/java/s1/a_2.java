package s1;

import app.storage.TokenStore;

/**
 * The data module DaggerAppComponent builds by default: it provides the token store.
 */
public final class a_2 {
    public final TokenStore provideTokenStore() {
        return new TokenStore();
    }
}
