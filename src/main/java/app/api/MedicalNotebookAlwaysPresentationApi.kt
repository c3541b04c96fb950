/*
 * Sends a PATCH to one shop's notebook presentation setting, with the parameter object as the
 * request body, through a Retrofit proxy of the nested endpoint inside the inherited
 * error-handling helper; nothing is returned.
 */
package app.api

import com.oblevel.okusuri.rest.base.AbstractCoroutineApi
import com.oblevel.okusuri.rest.dto.request.MedicalNotebookAlwaysPresentationParam
import com.oblevel.okusuri.rest.dto.response.NullResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.PATCH
import retrofit2.http.Path

class MedicalNotebookAlwaysPresentationApi : AbstractCoroutineApi(){

    suspend fun updateAlwaysPresentation(shopId: Int, param: MedicalNotebookAlwaysPresentationParam) {
        withApiErrorHandling(false) {
            // A new proxy is created on every call; shopId fills the {shop_id} path segment and
            // param is serialized by the retrofit instance's converter.
            retrofit.create(AlwaysPresentationEndpoint::class.java).updateAlwaysPresentation(shopId, param)
        }
    }

    interface AlwaysPresentationEndpoint {
        @PATCH("https://backend.example/api/v1/shops/{shop_id}/medical_notebook/always_presentation")
        suspend fun updateAlwaysPresentation(@Path("shop_id") shopId: Int, @Body param: MedicalNotebookAlwaysPresentationParam): Response<NullResponse>
    }
}
