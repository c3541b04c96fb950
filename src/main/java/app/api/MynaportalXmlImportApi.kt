/*
 * Uploads raw XML bytes for a patient as a multipart POST: the bytes from
 * MynaportalNotebooksXmlImportParam are wrapped in a RequestBody, placed in a one-entry part map,
 * and sent through the service inside the inherited error-handling helper.
 */
package app.api

import com.oblevel.okusuri.rest.base.AbstractCoroutineApi
import com.oblevel.okusuri.rest.dto.request.MynaportalNotebooksXmlImportParam
import com.oblevel.okusuri.rest.dto.response.NullResponse
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.PartMap

class MynaportalXmlImportApi : AbstractCoroutineApi() {
    interface MynaportalXmlImportService {
        @Multipart
        @POST("https://api.example/api/v1/patients/{patient_id}/medical_notebooks/xml_import")
        suspend fun uploadXmlImport(
            @Path("patient_id") patientId: Int,
            @PartMap file: Map<String, @JvmSuppressWildcards RequestBody>
        ): Response<NullResponse>
    }

    /**
     * The part's content type is set to multipart/form-data, and the bytes are sent as they are.
     */
    private fun createXmlRequestBody(binary: ByteArray): RequestBody =
        binary.toRequestBody("multipart/form-data".toMediaType())

    suspend fun uploadXmlImport(patientId: Int, param: MynaportalNotebooksXmlImportParam) {
        withApiErrorHandling(false) {
            // The part name also carries the filename into the Content-Disposition header
            val file = HashMap<String, RequestBody>()
            // Retrofit writes name="key", so this key yields name="xml_file";
            // filename="mynaportal_import.xml" in the part header.
            file["xml_file\"; filename=\"mynaportal_import.xml"] = createXmlRequestBody(param.binary)
            val service = retrofit.create(MynaportalXmlImportService::class.java)

            return@withApiErrorHandling service.uploadXmlImport(patientId, file)
        }
    }
}
