/*
 * Creates the FcmConnectionRepository from the connection API, the FcmManager, the crash reporter
 * and preferences. They are passed positionally to provideFcmConnectionRepository, and a null
 * result is rejected with NullPointerException.
 */
package adapters;

import app.analytics.CrashReporter;
import app.api.FcmConnectionApi;
import fcm.FcmManager;
import app.repository.FcmConnectionRepository;
import app.settings.DataStorePreferences;

public abstract class FcmRepositoryResolver implements dagger.internal.Factory {
    public static FcmConnectionRepository resolve(RepositoryModule module,
                                          FcmConnectionApi api,
                                          FcmManager mgr,
                                          CrashReporter crashReporter,
                                          DataStorePreferences dataStorePreferences) {
        // Nothing is cached here, so every call asks the module again.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideFcmConnectionRepository(api, mgr, crashReporter, dataStorePreferences));
    }
}
