/*
 * Fetches the medical-notebook list with a GET that takes no parameters, run inside
 * withApiErrorHandling(false).
 */
package app.api

import com.oblevel.okusuri.rest.base.AbstractCoroutineApi
import com.oblevel.okusuri.rest.dto.response.MedicalNotebooks
import retrofit2.Response
import retrofit2.create
import retrofit2.http.GET

class MedicalNotebooksApi : AbstractCoroutineApi() {
    interface MedicalNotebooksService {
        @GET("https://service.pharmacy.example/api/v1/medical_notebooks")
        suspend fun getMedicalNotebooks(
        ): Response<MedicalNotebooks>
    }


    /**
     * The expression body makes the return type whatever withApiErrorHandling produces for a
     * Response of MedicalNotebooks.
     */
    suspend fun getMedicalNotebooks() =
        withApiErrorHandling(false) {
            retrofit.create<MedicalNotebooksService>()
                .getMedicalNotebooks()

        }
}
