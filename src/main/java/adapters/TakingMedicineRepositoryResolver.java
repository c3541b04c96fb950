package adapters;

import api.MedicineTypeApi;
import api.TakingMedicineApi;
import api.TakingMedicineHistoryApi;
import api.TakingMedicineHistoryDeleteApi;
import app.repository.TakingMedicineRepository;

public abstract class TakingMedicineRepositoryResolver implements Y7.b_2 {
    /**
     * Static entry point of an abstract class that is never instantiated. The four APIs go to the
     * module's provider in the same order.
     */
    public static TakingMedicineRepository resolve(RepositoryModule module, TakingMedicineApi takingMedicineApi, MedicineTypeApi medicineTypeApi, TakingMedicineHistoryApi takingMedicineHistoryApi, TakingMedicineHistoryDeleteApi takingMedicineHistoryDeleteApi) {
        return Y7.e_2.e(module.provideTakingMedicineRepository(takingMedicineApi, medicineTypeApi, takingMedicineHistoryApi, takingMedicineHistoryDeleteApi));
    }
}
