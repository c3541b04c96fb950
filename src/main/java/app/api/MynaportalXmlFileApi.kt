/*
 * Looks up one imported XML file of a patient by its slug and returns the MynaportalXmlFileUrl the
 * server answers with, through the inherited error-handling helper.
 */
package app.api

import com.oblevel.okusuri.rest.base.AbstractCoroutineApi
import com.oblevel.okusuri.rest.dto.response.MynaportalXmlFileUrl
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

class MynaportalXmlFileApi : AbstractCoroutineApi() {
    interface MynaportalXmlFileService {
        @GET("https://api.example/api/v1/mynaportal/patients/{patient_id}/medical_notebook_imported_xml_files/{slug}")
        suspend fun fetchXmlFileUrl(
            @Path("patient_id") patientId: Int,
            @Path("slug") slug: String
        ): Response<MynaportalXmlFileUrl>
    }

    suspend fun fetchXmlFileUrl(patientId: Int, slug: String): MynaportalXmlFileUrl = withApiErrorHandling(false) {
        val service = retrofit.create(MynaportalXmlFileService::class.java)

        return@withApiErrorHandling service.fetchXmlFileUrl(patientId, slug)
    }
}
