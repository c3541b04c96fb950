/*
 * Sends a PatientParam to the patients endpoint as a POST body and returns the Patient-typed
 * response wrapped by withApiErrorHandling(false).
 */
package app.api

import com.oblevel.okusuri.rest.base.AbstractCoroutineApi
import com.oblevel.okusuri.rest.dto.base.Patient
import com.oblevel.okusuri.rest.dto.request.PatientParam
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

class PatientApi : AbstractCoroutineApi() {
    interface PatientService {

        @POST("https://api.pharmacy.example/api/v1/patients")
        suspend fun postPatient(
            @Body
            param: PatientParam,
        ): Response<Patient>
    }

    /**
     * Despite the fetch name, this issues the POST declared in PatientService, not a GET.
     */
    suspend fun fetchPatient(param: PatientParam) = withApiErrorHandling(false) {
        retrofit.create(PatientService::class.java).postPatient(param)
    }
}
