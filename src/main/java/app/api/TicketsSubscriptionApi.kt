/*
 * Creates a ticket subscription for a shop by POSTing a TicketsSubscriptionParam body to the
 * shop's subscription path, inside withApiErrorHandling(false). It shares that path with
 * ShopsTicketsApi, which sends DELETE there, and both parse the reply as ShopsTickets.
 */
package app.api

import com.oblevel.okusuri.rest.base.AbstractCoroutineApi
import com.oblevel.okusuri.rest.dto.request.TicketsSubscriptionParam
import com.oblevel.okusuri.rest.dto.response.ShopsTickets
import retrofit2.Response
import retrofit2.create
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

class TicketsSubscriptionApi : AbstractCoroutineApi() {
    interface TicketsSubscriptionService {
        @POST("https://service.pharmacy.example/api/v1/numbering/shops/{shop_id}/tickets/subscription")
        suspend fun postTicketsSubscription(
            @Path(value = "shop_id") shopId: Int,
            @Body data: TicketsSubscriptionParam
        ): Response<ShopsTickets>
    }


    /**
     * shopId goes into the URL path and data into the request body.
     */
    suspend fun postTicketsSubscription(
        shopId: Int,
        data: TicketsSubscriptionParam
    ) =
        withApiErrorHandling(false) {
            retrofit.create<TicketsSubscriptionService>()
                .postTicketsSubscription(
                    shopId,
                    data
                )

        }
}
