package adapters;

import app.api.MedicineSearchApi;
import api.OtcSearchApi;
import api.SioriSearchApi;
import repository.MedicineRepository;

public abstract class MedicineRepositoryResolver implements Y7.b_2 {
    /**
     * The general, OTC and Siori search APIs feed one repository in that order.
     */
    public static MedicineRepository resolve(RepositoryModule module, MedicineSearchApi searchApi, OtcSearchApi otcSearchApi, SioriSearchApi sioriSearchApi) {
        return Y7.e_2.e(module.provideMedicineRepository(searchApi, otcSearchApi, sioriSearchApi));
    }
}
