/*
 * Issues a DELETE to a shop's ticket subscription path, with the shop id in the URL, inside
 * withApiErrorHandling(false), and parses the reply as ShopsTickets.
 */
package app.api

import com.oblevel.okusuri.rest.base.AbstractCoroutineApi
import com.oblevel.okusuri.rest.dto.response.ShopsTickets
import retrofit2.Response
import retrofit2.create
import retrofit2.http.DELETE
import retrofit2.http.Path

class ShopsTicketsApi : AbstractCoroutineApi() {
    interface ShopsTicketsService {
        @DELETE("https://service.pharmacy.example/api/v1/numbering/shops/{shop_id}/tickets/subscription")
        suspend fun getShopsTickets(
            @Path(value = "shop_id") shopId: Int
        ): Response<ShopsTickets>
    }


    /**
     * Despite the get prefix, the request sent is the DELETE declared on the service.
     */
    suspend fun getShopsTickets(
        shopId: Int
    ) =
        withApiErrorHandling(false) {
            retrofit.create<ShopsTicketsService>()
                .getShopsTickets(
                    shopId
                )

        }
}
