/*
 * Registers a favourite shop by posting a ShopPostParam as the request body. The
 * FavoriteShop-typed response comes back through withApiErrorHandling(false).
 */
package app.api

import com.oblevel.okusuri.rest.base.AbstractCoroutineApi
import com.oblevel.okusuri.rest.dto.base.FavoriteShop
import com.oblevel.okusuri.rest.dto.request.ShopPostParam
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

class FavoriteShopApi : AbstractCoroutineApi() {
    interface FavoriteShopService {
        @POST("https://api.pharmacy.example/api/v1/favorite_shops")
        suspend fun postFavoriteShopRequest(@Body param: ShopPostParam): Response<FavoriteShop>
    }

    /**
     * The Retrofit proxy is rebuilt on each call, and the param is passed through unchanged.
     */
    suspend fun postFavoriteShop(param: ShopPostParam) = withApiErrorHandling(false) {
        retrofit.create(FavoriteShopService::class.java)
            .postFavoriteShopRequest(param)
    }
}
