/*
 * Registers a mynaportal token for a patient by POSTing a MynaportalTokenParam body to the
 * patient's tokens path; the NullResponse result is dropped and the method returns nothing.
 */
package app.api

import com.oblevel.okusuri.rest.base.AbstractCoroutineApi
import com.oblevel.okusuri.rest.dto.request.MynaportalTokenParam
import com.oblevel.okusuri.rest.dto.response.NullResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

class MynaportalTokenApi : AbstractCoroutineApi() {
    interface MynaportalTokenService {
        @POST("https://api.example/api/v1/mynaportal/patients/{patient_id}/tokens")
        suspend fun createMynaportalToken(
            @Path("patient_id") patientId: Int,
            @Body param: MynaportalTokenParam
        ): Response<NullResponse>
    }

    suspend fun createMynaportalToken(patientId: Int, param: MynaportalTokenParam) {
        withApiErrorHandling(false) {
            val service = retrofit.create(MynaportalTokenService::class.java)

            return@withApiErrorHandling service.createMynaportalToken(patientId, param)
        }
    }
}
