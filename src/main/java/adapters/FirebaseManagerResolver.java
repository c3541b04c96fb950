package adapters;

import app.analytics.CrashReporter;

public abstract class FirebaseManagerResolver implements Y7.b_2 {
    /**
     * The provider named provideFirebaseManager yields a CrashReporter, which is what callers
     * receive.
     */
    public static CrashReporter resolve(RepositoryModule module) {
        return Y7.e_2.e(module.provideFirebaseManager());
    }
}
