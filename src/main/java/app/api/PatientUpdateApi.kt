/*
 * Updates an existing patient: updatePatient puts the id into the URL path and sends the
 * PatientParam as the body of a PATCH request, discarding the result.
 */
package app.api

import com.oblevel.okusuri.rest.base.AbstractCoroutineApi
import com.oblevel.okusuri.rest.dto.request.PatientParam
import com.oblevel.okusuri.rest.dto.response.NullResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.PATCH
import retrofit2.http.Path

class PatientUpdateApi : AbstractCoroutineApi() {
    interface PatientUpdateService {

        /**
         * The HTTP verb is PATCH even though the Kotlin method is named putPatient.
         */
        @PATCH("https://api.pharmacy.example/api/v1/patients/{id}")
        suspend fun putPatient(
            @Path("id") id: Int,
            @Body
            param: PatientParam,
        ): Response<NullResponse>
    }

    suspend fun updatePatient(id: Int, param: PatientParam) {
        withApiErrorHandling(false) {
            retrofit.create(PatientUpdateService::class.java).putPatient(id, param)
        }
    }
}
