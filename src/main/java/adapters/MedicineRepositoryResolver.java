/*
 * Builds the MedicinesRepository from the medicine search, OtcMedicineApi and Siori search API
 * clients, given to the module's provider in that order. A null result raises
 * NullPointerException.
 */
package adapters;

import app.api.MedicineSearchApi;
import app.api.OtcMedicineApi;
import app.api.SioriMedicineSearchApi;
import app.repository.MedicinesRepository;

public abstract class MedicineRepositoryResolver implements dagger.internal.Factory {
    public static MedicinesRepository resolve(RepositoryModule module, MedicineSearchApi searchApi, OtcMedicineApi otcSearchApi, SioriMedicineSearchApi sioriSearchApi) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideMedicinesRepository(searchApi, otcSearchApi, sioriSearchApi));
    }
}
