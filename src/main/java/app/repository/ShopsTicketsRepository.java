/*
 * Groups three suspending API clients for a shop's tickets, each call keyed by the integer shop id
 * and returning the client's result as is.
 */
package app.repository;

import app.api.ShopTicketsApi;
import app.api.TicketsSubscriptionApi;
import app.api.ShopsTicketsApi;

import com.oblevel.okusuri.model.base.LoadingGuard;
import com.oblevel.okusuri.rest.dto.request.TicketsSubscriptionParam;

import kotlin.coroutines.Continuation;

public final class ShopsTicketsRepository extends LoadingGuard {
   private final ShopTicketsApi shopsTicketsApi;
   private final TicketsSubscriptionApi ticketsSubscriptionPostApi;
   private final ShopsTicketsApi ticketsSubscriptionDeleteApi;

   public ShopsTicketsRepository(ShopTicketsApi shopsTicketsApi, TicketsSubscriptionApi ticketsSubscriptionPostApi, ShopsTicketsApi ticketsSubscriptionDeleteApi) {
      super();
      this.shopsTicketsApi = shopsTicketsApi;
      this.ticketsSubscriptionPostApi = ticketsSubscriptionPostApi;
      this.ticketsSubscriptionDeleteApi = ticketsSubscriptionDeleteApi;
   }

   /**
    * shopId is forwarded as given; no range or sign check is made before the request.
    */
   public final Object getShopsTickets(final int shopId, Continuation continuation) {
      return this.shopsTicketsApi.getShopTickets(shopId, continuation);
   }

   /**
    * The subscription parameters travel with the shop id in one call, and the result is returned
    * directly rather than reduced to Unit as the save methods in the other repositories do.
    */
   public final Object subscribeTickets(final int shopId, TicketsSubscriptionParam param, Continuation continuation) {
      return this.ticketsSubscriptionPostApi.postTicketsSubscription(shopId, param, continuation);
   }

   public final Object unsubscribeTickets(final int shopId, Continuation continuation) {
      return this.ticketsSubscriptionDeleteApi.getShopsTickets(shopId, continuation);
   }
}
