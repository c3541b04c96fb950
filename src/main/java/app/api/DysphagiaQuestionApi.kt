/*
 * Fetches one dysphagia question by id with a GET and returns the result of
 * withApiErrorHandling(false) to the caller.
 */
package app.api

import com.oblevel.okusuri.rest.base.AbstractCoroutineApi
import com.oblevel.okusuri.rest.dto.response.Dysphagia
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

class DysphagiaQuestionApi : AbstractCoroutineApi() {
    suspend fun fetchDysphagiaQuestion(id: Int) = withApiErrorHandling(false) {
        retrofit.create(DysphagiaQuestionService::class.java).getDysphagiaQuestion(id)
    }
    interface DysphagiaQuestionService {
        /**
         * The id is substituted into the path, so id 12 requests .../dysphagia_questions/12.
         */
        @GET("https://api.pharmacy.example/api/v1/dysphagia_questions/{id}")
        suspend fun getDysphagiaQuestion(
            @Path("id")
            id: Int
        ): Response<Dysphagia>
    }
}
