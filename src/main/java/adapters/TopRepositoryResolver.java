/*
 * Supplies the TopRepository by combining the TopApi with the local patient, favorite-shop,
 * announcement, message, medical-chart and alarm-stamp-date stores, FavoriteShopOps, preferences
 * and the token store. The only method passes these unchanged to provideTopRepository and returns
 * its checked result.
 */
package adapters;

import app.api.TopApi;
import app.storage.TokenStore;
import app.cache.AnnouncementDatabase;
import app.cache.FavoriteShopDatabase;
import app.cache.FavoriteShopOps;
import app.cache.MedicalChartDatabase;
import app.cache.MedicineAlarmStampDateDatabase;
import app.cache.MessageDatabase;
import app.cache.PatientDatabase;
import app.repository.TopRepository;
import app.settings.DataStorePreferences;

/**
 * Abstract holder for the static resolve method.
 */
public abstract class TopRepositoryResolver implements dagger.internal.Factory {
    public static TopRepository resolve(RepositoryModule module,
                                       TopApi topApi,
                                       PatientDatabase patientDatabase,
                                       FavoriteShopDatabase favoriteShopDatabase,
                                       AnnouncementDatabase announcementDatabase,
                                       MessageDatabase messageDatabase,
                                       MedicalChartDatabase medicalChartDatabase,
                                       FavoriteShopOps favoriteShopOps,
                                       MedicineAlarmStampDateDatabase medicineAlarmStampDateDatabase,
                                       DataStorePreferences dataStorePreferences,
                                       TokenStore tokenStore) {
        // Ten dependencies are forwarded in declaration order, with TokenStore last. If the module
        // returns null, checkNotNullFromProvides throws NullPointerException instead of returning
        // it.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideTopRepository(topApi, patientDatabase, favoriteShopDatabase, announcementDatabase, messageDatabase, medicalChartDatabase, favoriteShopOps, medicineAlarmStampDateDatabase, dataStorePreferences, tokenStore));
    }
}
