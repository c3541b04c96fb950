/*
 * Creates the TakingMedicineRepository from the schedules, scheduled-medicine update, bulk-taken
 * and memo-update API clients, forwarded positionally to the module's provider. Parameter names
 * such as takingMedicineHistoryDeleteApi hold other types. A null result raises
 * NullPointerException.
 */
package adapters;

import app.api.TakingScheduledMedicineUpdateApi;
import app.api.TakingMedicineSchedulesApi;
import app.api.TakingMedicineBulkTakenApi;
import app.api.TakingMedicineMemoUpdateApi;
import app.repository.TakingMedicineRepository;

public abstract class TakingMedicineRepositoryResolver implements dagger.internal.Factory {
    public static TakingMedicineRepository resolve(RepositoryModule module, TakingMedicineSchedulesApi takingMedicineApi, TakingScheduledMedicineUpdateApi medicineTypeApi, TakingMedicineBulkTakenApi takingMedicineHistoryApi, TakingMedicineMemoUpdateApi takingMedicineHistoryDeleteApi) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideTakingMedicineRepository(takingMedicineApi, medicineTypeApi, takingMedicineHistoryApi, takingMedicineHistoryDeleteApi));
    }
}
