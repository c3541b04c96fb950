package s1;

import app.storage.TokenStore;

import dagger.internal.Preconditions;

/**
 * Provides the token store from the data module (the module's factory for it).
 */
public final class b_2 {
    private b_2() {
    }

    public static TokenStore a(a_2 module) {
        return Preconditions.checkNotNullFromProvides(module.provideTokenStore());
    }
}
