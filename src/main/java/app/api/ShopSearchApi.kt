/*
 * Searches shops near a position by sending latitude and longitude as query parameters on a GET,
 * and returns the SearchedShops body.
 */
package app.api

import com.oblevel.okusuri.rest.base.AbstractCoroutineApi
import com.oblevel.okusuri.rest.dto.response.SearchedShops
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

class ShopSearchApi : AbstractCoroutineApi() {

    suspend fun searchShops(latitude: String, longitude: String): SearchedShops =
        withApiErrorHandling(false) {
            // The coordinates are strings, so the caller decides their formatting and they are
            // sent as given.
            retrofit.create(ShopSearchEndpoint::class.java).searchShops(latitude, longitude)
        }
    interface ShopSearchEndpoint {
        @GET("https://backend.example/api/v1/apocreat/shops")
        suspend fun searchShops(@Query("latitude") latitude: String, @Query("longitude") longitude: String): Response<SearchedShops>
    }
}
