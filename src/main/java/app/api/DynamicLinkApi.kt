/*
 * Sends a link string to the server: connectDynamicLink wraps it in a DynamicLinkConnectionParam
 * and issues the PUT declared in DynamicLinkService.
 */
package app.api

import com.oblevel.okusuri.rest.base.AbstractCoroutineApi
import com.oblevel.okusuri.rest.dto.request.DynamicLinkConnectionParam
import com.oblevel.okusuri.rest.dto.response.NullResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.PUT

class DynamicLinkApi : AbstractCoroutineApi() {

    interface DynamicLinkService {
        @PUT("https://api.pharmacy.example/api/v1/firebase_dynamic_links/connection")
        suspend fun postDynamicLinkConnection(@Body param: DynamicLinkConnectionParam): Response<NullResponse>
    }

    /**
     * This function has a block body, so whatever withApiErrorHandling returns is discarded and
     * callers get Unit. A new Retrofit service proxy is created on every call.
     */
    suspend fun connectDynamicLink(link: String) {
        withApiErrorHandling(false) {
            retrofit.create(DynamicLinkService::class.java)
                .postDynamicLinkConnection(DynamicLinkConnectionParam(link))
        }
    }
}
