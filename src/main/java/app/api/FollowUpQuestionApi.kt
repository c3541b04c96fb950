/*
 * Fetches one follow-up question by id with a GET, wrapping the call in the base class's error
 * handling.
 */
package app.api

import com.oblevel.okusuri.rest.base.AbstractCoroutineApi
import com.oblevel.okusuri.rest.dto.response.FollowUp
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

class FollowUpQuestionApi : AbstractCoroutineApi() {
    interface FollowUpQuestionService {
        @GET("https://api.example/api/v1/follow_up_questions/{id}")
        suspend fun fetchFollowUpQuestion(@Path("id") id: Int): Response<FollowUp>
    }

    /**
     * The expression body makes the return type whatever withApiErrorHandling yields for a
     * Response<FollowUp>.
     */
    suspend fun getFollowUpQuestion(id: Int) =
        withApiErrorHandling(false) {
            retrofit.create(FollowUpQuestionService::class.java).fetchFollowUpQuestion(id)
        }
}
