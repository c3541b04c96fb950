package s1;

import app.storage.TokenStore;

import dagger.internal.Preconditions;

/**
 * Provides the token store from the data module (the module's factory for it).
 */
public final class DataModule_ProvideTokenStoreFactory {
    private DataModule_ProvideTokenStoreFactory() {
    }

    public static TokenStore provideTokenStore(DataModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideTokenStore());
    }
}
