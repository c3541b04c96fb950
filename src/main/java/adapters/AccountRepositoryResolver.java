/*
 * Assembles the AccountRepository from the account, patient, session and favorite-shop API
 * clients, the local patient, message, chart, favorite-shop and alarm stores, and the preference,
 * crash-reporting, FcmManager and token-store objects. All of them arrive as arguments and go
 * straight to the module's provideAccountRepository method. Nothing is cached or kept between
 * calls, so each call returns whatever the module produces for that call.
 */
package adapters;

import app.analytics.CrashReporter;
import app.api.AccountApi;
import app.api.AccountDeleteApi;
import app.api.NewArrivalsClearApi;
import app.api.AccountEmailApi;
import app.api.FavoriteShopDeleteApi;
import app.api.SessionDeleteApi;
import app.api.PasswordChangeApi;
import app.api.PatientApi;
import app.api.PatientDeleteApi;
import app.api.PatientUpdateApi;
import app.api.ResendBackupApi;
import app.api.TopApi;
import app.storage.TokenStore;
import app.cache.FavoriteShopDatabase;
import app.cache.FavoriteShopOps;
import app.cache.MedicalChartDatabase;
import app.cache.MedicineAlarmOps;
import app.cache.MedicineAlarmStampDateDatabase;
import app.cache.MessageDatabase;
import app.cache.PatientDatabase;
import fcm.FcmManager;
import app.repository.AccountRepository;
import app.settings.DataStorePreferences;

/**
 * Being abstract, it is never instantiated, and the static resolve method is its only entry point.
 */
public abstract class AccountRepositoryResolver implements dagger.internal.Factory {
    /**
     * Arguments are forwarded by position in the order they are declared. A new dependency must
     * therefore be added both here and in the matching slot of the provider call below, or the
     * types will not line up.
     */
    public static AccountRepository resolve(RepositoryModule module,
                                     TopApi topApi,
                                     PatientApi patientApi,
                                     PatientUpdateApi patientUpdateApi,
                                     FavoriteShopDeleteApi deleteFavoriteShopApi,
                                     PasswordChangeApi passwordUpdateApi,
                                     AccountApi accountApi,
                                     ResendBackupApi resendRestoreApi,
                                     PatientDeleteApi patientDeleteApi,
                                     AccountDeleteApi accountDeleteApi,
                                     AccountEmailApi emailUpdateApi,
                                     SessionDeleteApi logoutApi,
                                     PatientDatabase patientDatabase,
                                     FavoriteShopDatabase favoriteShopDatabase,
                                     MessageDatabase messageDatabase,
                                     MedicalChartDatabase medicalChartDatabase,
                                     FavoriteShopOps favoriteShopOps,
                                     MedicineAlarmStampDateDatabase medicineAlarmStampDateDatabase,
                                     NewArrivalsClearApi resetApi,
                                     MedicineAlarmOps medicineAlarmOps,
                                     DataStorePreferences manager,
                                     CrashReporter crashReporter,
                                     FcmManager fcmManager,
                                     TokenStore tokenStore) {
        // checkNotNullFromProvides returns the provider's value unchanged and throws
        // NullPointerException if it is null. Callers can therefore use the repository without
        // their own null check, and a misconfigured module fails here rather than at first use.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideAccountRepository(topApi, patientApi,
                patientUpdateApi, deleteFavoriteShopApi, passwordUpdateApi, accountApi,
                resendRestoreApi, patientDeleteApi, accountDeleteApi, emailUpdateApi,
                logoutApi, patientDatabase, favoriteShopDatabase, messageDatabase,
                medicalChartDatabase, favoriteShopOps, medicineAlarmStampDateDatabase,
                resetApi, medicineAlarmOps, manager, crashReporter, fcmManager, tokenStore));
    }
}
