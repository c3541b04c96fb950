/*
 * Builds the PrescriptionsRepository from PrescriptionUploadApi, OpeningTimesApi, the local
 * patient store, PatientSyncOps and preferences, forwarded in that order to
 * providePrescriptionsRepository.
 */
package adapters;

import app.api.PrescriptionUploadApi;
import app.api.OpeningTimesApi;
import app.cache.PatientDatabase;
import app.cache.PatientSyncOps;
import app.repository.PrescriptionsRepository;
import app.settings.DataStorePreferences;

public abstract class PrescriptionRepositoryResolver implements dagger.internal.Factory {
    public static PrescriptionsRepository resolve(RepositoryModule module,
                                       PrescriptionUploadApi uploadBodyBuilder,
                                       OpeningTimesApi uploadClient,
                                       PatientDatabase patientDatabase,
                                       PatientSyncOps patientSyncOps,
                                       DataStorePreferences dataStorePreferences) {
        // The parameters named uploadBodyBuilder and uploadClient carry the two API types by
        // position. A null result from the provider throws NullPointerException.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.providePrescriptionsRepository(uploadBodyBuilder, uploadClient, patientDatabase, patientSyncOps, dataStorePreferences));
    }
}
