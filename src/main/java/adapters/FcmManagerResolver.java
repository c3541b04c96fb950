package adapters;

import fcm.FcmManager;

public abstract class FcmManagerResolver implements Y7.b_2 {
    public static FcmManager resolve(RepositoryModule module) {
        // Takes no dependencies; everything comes from the module itself.
        return Y7.e_2.e(module.provideFcmManager());
    }
}
