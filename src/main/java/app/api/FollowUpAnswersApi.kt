/*
 * Posts answers to one follow-up question. The question id fills the path segment and the
 * parameter goes as the request body, wrapped in the base class's error handling.
 */
package app.api

import com.oblevel.okusuri.rest.base.AbstractCoroutineApi
import com.oblevel.okusuri.rest.dto.request.FollowUpAnswersParam
import com.oblevel.okusuri.rest.dto.response.NullResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

class FollowUpAnswersApi : AbstractCoroutineApi() {
    interface FollowUpAnswersService {
        @POST("https://api.example/api/v1/follow_up_questions/{follow_up_question_id}/follow_up_answers")
        suspend fun postFollowUpAnswers(
            @Path("follow_up_question_id") followUpQuestionId: Int,
            @Body param: FollowUpAnswersParam,
        ): Response<NullResponse>
    }

    /**
     * Returns Unit and drops the wrapped response, so the server's reply is not readable here.
     * Retrofit writes the question id into the URL path as its decimal string.
     */
    suspend fun submitFollowUpAnswers(followUpQuestionId: Int, param: FollowUpAnswersParam) {
        withApiErrorHandling(false) {
            retrofit.create(FollowUpAnswersService::class.java)
                .postFollowUpAnswers(followUpQuestionId, param)
        }
    }
}
