/*
 * Creates the MedicalChartUseCase from the chart read API, the chart save API and the local
 * MedicalChartDatabase, forwarded in that order to provideMedicalChartUseCase. The result is
 * returned only if it is non-null; otherwise NullPointerException is thrown.
 */
package adapters;

import app.api.MedicalChartApi;
import app.api.MedicalChartSaveApi;
import app.cache.MedicalChartDatabase;
import app.repository.MedicalChartUseCase;

public abstract class MedicalChartRepositoryResolver implements dagger.internal.Factory {
    public static MedicalChartUseCase resolve(RepositoryModule module,
                                           MedicalChartApi chartApi,
                                           MedicalChartSaveApi chartUpdateApi,
                                           MedicalChartDatabase database) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideMedicalChartUseCase(chartApi, chartUpdateApi, database));
    }
}
