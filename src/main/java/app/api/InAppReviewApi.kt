/*
 * Fetches the in-app review data with a GET that takes no arguments, through the base class's
 * error handling.
 */
package app.api

import com.oblevel.okusuri.rest.base.AbstractCoroutineApi
import com.oblevel.okusuri.rest.dto.response.InAppReviewResponse
import retrofit2.Response
import retrofit2.http.GET

class InAppReviewApi : AbstractCoroutineApi() {
    interface InAppReviewService {
        @GET("https://api.example/api/v1/in_app_review")
        suspend fun fetchInAppReview(): Response<InAppReviewResponse>
    }

    /**
     * The result type is inferred from withApiErrorHandling, so it changes whenever that wrapper's
     * signature changes.
     */
    suspend fun getInAppReview() =
        withApiErrorHandling(false) {
            retrofit.create(InAppReviewService::class.java).fetchInAppReview()
        }
}
