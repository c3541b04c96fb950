/*
 * Fetches the numbering tickets for one shop with a GET. Through its expression body, it returns
 * whatever withApiErrorHandling produces from the Response<ShopsTickets>.
 */
package app.api

import com.oblevel.okusuri.rest.base.AbstractCoroutineApi
import com.oblevel.okusuri.rest.dto.response.ShopsTickets
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

class ShopTicketsApi : AbstractCoroutineApi() {

    interface ShopTicketsService {

        /**
         * Retrofit URL-encodes shop_id into this path segment.
         */
        @GET("https://api.example/api/v1/numbering/shops/{shop_id}/tickets")
        suspend fun getShopTickets(
            @Path("shop_id") shopId: Int
        ): Response<ShopsTickets>
    }

    suspend fun getShopTickets(shopId: Int) =
        withApiErrorHandling(
            finish = false
        ) {
            with(retrofit.create(ShopTicketsService::class.java))
            {
                getShopTickets(shopId)
            }
        }
}
