/*
 * Builds the EnqueteAnswerRepository from a single EnqueteItemsApi through the module's provider,
 * and throws NullPointerException if that provider returns null.
 */
package adapters;

import app.api.EnqueteItemsApi;
import app.repository.EnqueteAnswerRepository;

public abstract class EnqueteItemsRepositoryResolver implements dagger.internal.Factory {
    public static EnqueteAnswerRepository resolve(RepositoryModule module, EnqueteItemsApi enqueteItemsApi) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideEnqueteAnswerRepository(enqueteItemsApi));
    }
}
