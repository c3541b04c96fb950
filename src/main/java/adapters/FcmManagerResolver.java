/*
 * Obtains the FcmManager from the module's no-argument provider and rejects a null result with
 * NullPointerException.
 */
package adapters;

import fcm.FcmManager;

public abstract class FcmManagerResolver implements dagger.internal.Factory {
    public static FcmManager resolve(RepositoryModule module) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideFcmManager());
    }
}
