package adapters;

import app.api.InAppReviewApi;
import app.repository.InAppReviewRepository;
import app.settings.DataStorePreferences;

public abstract class InAppReviewRepositoryResolver implements Y7.b_2 {
    /**
     * Built from the InAppReviewApi plus DataStorePreferences, forwarded in that order.
     */
    public static InAppReviewRepository resolve(RepositoryModule module,
                                           InAppReviewApi api,
                                           DataStorePreferences dataStorePreferences) {
        return Y7.e_2.e(module.provideInAppReviewRepository(api, dataStorePreferences));
    }
}
