package adapters;

import app.analytics.CrashReporter;
import api.FcmServiceApi;
import fcm.FcmManager;
import repository.FcmRepository;
import app.settings.DataStorePreferences;

public abstract class FcmRepositoryResolver implements Y7.b_2 {
    /**
     * Combines the FCM service API with an FcmManager, the type FcmManagerResolver produces, plus
     * crash reporting and preferences.
     */
    public static FcmRepository resolve(RepositoryModule module,
                                          FcmServiceApi api,
                                          FcmManager mgr,
                                          CrashReporter crashReporter,
                                          DataStorePreferences dataStorePreferences) {
        return Y7.e_2.e(module.provideFcmRepository(api, mgr, crashReporter, dataStorePreferences));
    }
}
