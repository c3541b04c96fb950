package adapters;

import api.TicketDeleteApi;
import api.TicketGetApi;
import api.TicketPostApi;
import repository.TicketRepository;

public abstract class TicketRepositoryResolver implements Y7.b_2 {
    /**
     * Get, post and delete ticket APIs are forwarded in that order.
     */
    public static TicketRepository resolve(RepositoryModule module, TicketGetApi getApi, TicketPostApi postApi, TicketDeleteApi deleteApi) {
        return Y7.e_2.e(module.provideTicketRepository(getApi, postApi, deleteApi));
    }
}
