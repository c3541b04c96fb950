/*
 * Creates the MedicineAlarmDefaultTimeRepository from the default-time read API and its update
 * API, passed in that order to the module's provider. It throws NullPointerException if the
 * provider returns null.
 */
package adapters;

import app.api.MedicineAlarmDefaultTimeApi;
import app.api.MedicineAlarmDefaultTimeUpdateApi;
import app.repository.MedicineAlarmDefaultTimeRepository;

public abstract class MedicineAlarmDefaultTimeRepositoryResolver implements dagger.internal.Factory {
    public static MedicineAlarmDefaultTimeRepository resolve(RepositoryModule module, MedicineAlarmDefaultTimeApi defaultTimeApi, MedicineAlarmDefaultTimeUpdateApi defaultTimeUpdateApi) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideMedicineAlarmDefaultTimeRepository(defaultTimeApi, defaultTimeUpdateApi));
    }
}
