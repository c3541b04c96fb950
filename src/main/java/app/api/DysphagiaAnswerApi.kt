/*
 * Posts answers to one dysphagia question and hands back the Dysphagia-typed response through
 * withApiErrorHandling(false).
 */
package app.api

import com.oblevel.okusuri.rest.base.AbstractCoroutineApi
import com.oblevel.okusuri.rest.dto.request.DysphagiaQuestionsAnswersParam
import com.oblevel.okusuri.rest.dto.response.Dysphagia
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

class DysphagiaAnswerApi : AbstractCoroutineApi() {
    interface DysphagiaAnswerService {
        /**
         * The absolute URL overrides any Retrofit base URL. With id 5 the request goes to
         * .../dysphagia_questions/5/dysphagia_answers.
         */
        @POST(
            "https://api.pharmacy.example/api/v1/" +
                "dysphagia_questions/{id}/dysphagia_answers"
        )
        suspend fun postDysphagiaAnswer(
            @Path("id")
            id: Int,
            @Body
            param: DysphagiaQuestionsAnswersParam
        ): Response<Dysphagia>
    }

    /**
     * This function has an expression body, so the caller receives whatever withApiErrorHandling
     * yields for this call.
     */
    suspend fun postDysphagiaAnswers(id: Int, param: DysphagiaQuestionsAnswersParam) =
        withApiErrorHandling(false) {
            retrofit.create(DysphagiaAnswerService::class.java).postDysphagiaAnswer(id, param)
        }
}
