package adapters;

import app.api.EnqueteItemsApi;
import repository.EnqueteItemsRepository;

public abstract class EnqueteItemsRepositoryResolver implements Y7.b_2 {
    /**
     * Needs only the EnqueteItemsApi; no local storage is involved.
     */
    public static EnqueteItemsRepository resolve(RepositoryModule module, EnqueteItemsApi enqueteItemsApi) {
        return Y7.e_2.e(module.provideEnqueteItemsRepository(enqueteItemsApi));
    }
}
