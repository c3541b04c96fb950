/*
 * Returns the module's CrashReporter, taking no dependencies and throwing NullPointerException if
 * the provider yields null.
 */
package adapters;

import app.analytics.CrashReporter;

public abstract class FirebaseManagerResolver implements dagger.internal.Factory {
    public static CrashReporter resolve(RepositoryModule module) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideCrashReporter());
    }
}
