/*
 * Deletes a favorite shop by id: the DELETE call declared in the nested Retrofit interface runs
 * inside the inherited withApiErrorHandling block, whose result is dropped, so callers get Unit.
 */
package app.api

import com.oblevel.okusuri.rest.base.AbstractCoroutineApi
import com.oblevel.okusuri.rest.dto.response.NullResponse
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.Path

class FavoriteShopDeleteApi : AbstractCoroutineApi() {

    interface FavoriteShopDeleteService {

        /**
         * A full URL in the annotation makes Retrofit use it as is and skip the base URL.
         */
        @DELETE("https://api.example/api/v1/favorite_shops/{id}")
        suspend fun deleteFavoriteShop(
            @Path("id") id: Int
        ): Response<NullResponse>
    }

    suspend fun deleteFavoriteShop(id: Int) {
        withApiErrorHandling(
            finish = false
        ) {
            with(retrofit.create(FavoriteShopDeleteService::class.java))
            {
                deleteFavoriteShop(id)
            }
        }
    }
}
