/*
 * Produces the InAppReviewRepository by passing the review API and DataStorePreferences, in that
 * order, to the module's provider. A null provider result becomes a NullPointerException.
 */
package adapters;

import app.api.InAppReviewApi;
import app.repository.InAppReviewRepository;
import app.settings.DataStorePreferences;

public abstract class InAppReviewRepositoryResolver implements dagger.internal.Factory {
    public static InAppReviewRepository resolve(RepositoryModule module,
                                           InAppReviewApi api,
                                           DataStorePreferences dataStorePreferences) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideInAppReviewRepository(api, dataStorePreferences));
    }
}
