package adapters;

import app.api.MedicineAlarmDefaultTimeApi;
import app.api.MedicineAlarmDefaultTimeUpdateApi;
import app.repository.MedicineAlarmDefaultTimeRepository;

public abstract class MedicineAlarmDefaultTimeRepositoryResolver implements Y7.b_2 {
    /**
     * Read and update default-time APIs are kept separate and forwarded read first.
     */
    public static MedicineAlarmDefaultTimeRepository resolve(RepositoryModule module, MedicineAlarmDefaultTimeApi defaultTimeApi, MedicineAlarmDefaultTimeUpdateApi defaultTimeUpdateApi) {
        return Y7.e_2.e(module.provideMedicineAlarmDefaultTimeRepository(defaultTimeApi, defaultTimeUpdateApi));
    }
}
