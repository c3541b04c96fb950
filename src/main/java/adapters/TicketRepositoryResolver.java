/*
 * Builds the ShopsTicketsRepository from ShopTicketsApi, TicketsSubscriptionApi and
 * ShopsTicketsApi, in that order, through the module's provider. A null result raises
 * NullPointerException.
 */
package adapters;

import app.api.ShopsTicketsApi;
import app.api.ShopTicketsApi;
import app.api.TicketsSubscriptionApi;
import app.repository.ShopsTicketsRepository;

public abstract class TicketRepositoryResolver implements dagger.internal.Factory {
    public static ShopsTicketsRepository resolve(RepositoryModule module, ShopTicketsApi getApi, TicketsSubscriptionApi postApi, ShopsTicketsApi deleteApi) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideShopsTicketsRepository(getApi, postApi, deleteApi));
    }
}
