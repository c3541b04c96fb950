package adapters;

import api.PrescriptionUploadBodyBuilder;
import api.UploadApi;
import app.cache.PatientDatabase;
import app.cache.PatientSyncOps;
import repository.PrescriptionRepository;
import app.settings.DataStorePreferences;

public abstract class PrescriptionRepositoryResolver implements Y7.b_2 {
    /**
     * Combines the PrescriptionUploadBodyBuilder and UploadApi with the patient cache,
     * PatientSyncOps and preferences. The builder and upload API are forwarded first, in that
     * order.
     */
    public static PrescriptionRepository resolve(RepositoryModule module,
                                       PrescriptionUploadBodyBuilder uploadBodyBuilder,
                                       UploadApi uploadClient,
                                       PatientDatabase patientDatabase,
                                       PatientSyncOps patientSyncOps,
                                       DataStorePreferences dataStorePreferences) {
        return Y7.e_2.e(module.providePrescriptionRepository(uploadBodyBuilder, uploadClient, patientDatabase, patientSyncOps, dataStorePreferences));
    }
}
