/*
 * Deletes a patient by id with an HTTP DELETE to .../patients/{id}, so id 42 targets
 * .../patients/42.
 */
package app.api

import com.oblevel.okusuri.rest.base.AbstractCoroutineApi
import com.oblevel.okusuri.rest.dto.response.NullResponse
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.Path

class PatientDeleteApi : AbstractCoroutineApi() {

    interface PatientDeleteService {
        @DELETE("https://api.pharmacy.example/api/v1/patients/{id}")
        suspend fun deletePatientById(@Path("id") id: Int): Response<NullResponse>
    }

    /**
     * This function has a block body: the result of withApiErrorHandling is dropped and the
     * function returns Unit.
     */
    suspend fun deletePatient(id: Int) {
        withApiErrorHandling(false) {
            retrofit.create(PatientDeleteService::class.java).deletePatientById(id)
        }
    }
}
