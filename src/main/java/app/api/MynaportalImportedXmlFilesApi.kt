/*
 * Lists the XML files already imported for a patient with one GET request and returns them as
 * MynaportalImportedXmlFiles, through the inherited error-handling helper.
 */
package app.api

import com.oblevel.okusuri.rest.base.AbstractCoroutineApi
import com.oblevel.okusuri.rest.dto.response.MynaportalImportedXmlFiles
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

class MynaportalImportedXmlFilesApi : AbstractCoroutineApi() {
    interface MynaportalImportedXmlFilesService {
        @GET("https://api.example/api/v1/mynaportal/patients/{patient_id}/medical_notebook_imported_xml_files")
        suspend fun fetchImportedXmlFiles(
            @Path("patient_id") patientId: Int
        ): Response<MynaportalImportedXmlFiles>
    }

    suspend fun fetchImportedXmlFiles(patientId: Int): MynaportalImportedXmlFiles = withApiErrorHandling(false) {
        val service = retrofit.create(MynaportalImportedXmlFilesService::class.java)

        return@withApiErrorHandling service.fetchImportedXmlFiles(patientId)
    }
}
