package adapters;

import app.api.MedicalChartApi;
import api.MedicalChartUpdateApi;
import app.cache.MedicalChartDatabase;
import repository.MedicalChartRepository;

public abstract class MedicalChartRepositoryResolver implements Y7.b_2 {
    /**
     * Separate read and update chart APIs are paired with the local MedicalChartDatabase, in the
     * order chartApi, chartUpdateApi, database.
     */
    public static MedicalChartRepository resolve(RepositoryModule module,
                                           MedicalChartApi chartApi,
                                           MedicalChartUpdateApi chartUpdateApi,
                                           MedicalChartDatabase database) {
        return Y7.e_2.e(module.provideMedicalChartRepository(chartApi, chartUpdateApi, database));
    }
}
