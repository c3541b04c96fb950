/*
 * Uploads a prescription request as one multipart POST. Fixed form fields come from
 * PrescriptionsParam, and each EnqueteViewModel adds one detail entry per image plus, when it has
 * answers, one questionnaire entry. Images are read from file URIs after their EXIF orientation is
 * reset on disk. All parts are collected into one map keyed by bracketed field names and sent in
 * sorted key order.
 */
package app.api

import android.net.Uri
import androidx.exifinterface.media.ExifInterface
import androidx.core.net.toFile
import app.viewmodel2.EnqueteViewModel
import com.oblevel.okusuri.rest.base.AbstractCoroutineApi
import com.oblevel.okusuri.rest.dto.request.PrescriptionsParam
import com.oblevel.okusuri.rest.dto.response.Prescriptions
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PartMap

class PrescriptionUploadApi : AbstractCoroutineApi(60) {
    interface PrescriptionUploadService {
        @Multipart
        @POST("https://api.example/api/v1/prescriptions")
        suspend fun postPrescriptions(@PartMap parts: Map<String, @JvmSuppressWildcards RequestBody>): Response<Prescriptions>
    }

    /**
     * Rewrites the orientation tag in the file itself before reading it, so the stored file is
     * changed. toFile only accepts file-scheme URIs and throws for any other scheme, such as
     * content URIs.
     */
    private fun loadImageBytes(uri: Uri): ByteArray {
        val file = uri.toFile()
        ExifInterface(file).apply {
            resetOrientation()
            saveAttributes()
        }
        return file.readBytes()
    }

    /**
     * Every plain field is sent as text with the multipart/form-data media type, including numbers
     * and booleans turned into strings.
     */
    private fun textPart(value: String): RequestBody =
        value.toRequestBody("multipart/form-data".toMediaType())

    private fun imagePart(bytes: ByteArray): RequestBody =
        bytes.toRequestBody("image/jpeg".toMediaType())

    suspend fun uploadPrescriptions(
        param: PrescriptionsParam,
        uploadItems: List<EnqueteViewModel>,
    ) = run {
        val parts = mutableMapOf<String, RequestBody>().apply {
            put("shop_id", textPart(param.shopId.toString()))
            put("preferred_accept_on", textPart(param.preferredAcceptOn))
            put(
                "preferred_accept_time_code",
                textPart(param.preferredAcceptTimeCode.toString()),
            )
            // Sent as the fixed value "0" rather than taken from param.
            put("bring_medication_notebook", textPart("0"))
            put("prefer_generic_drug", textPart(param.preferGenericDrug.toString()))
            put("demand", textPart(param.demand))
            put("tel", textPart(param.tel))
            put(
                "present_medical_notebooks",
                textPart(param.presentMedicalNotebooks.toString()),
            )
        }

        // Counts images across all upload items, so details are numbered globally. For example,
        // two items holding two images and one image give details 0, 1 and 2, while their enquetes
        // use item indexes 0 and 1.
        var detailIndex = 0
        // Each image repeats its item's patient id, and its weight when that value is not null,
        // under the image's own detail index.
        uploadItems.forEachIndexed { enquIndex, uploadItem ->
            uploadItem.items.forEach { imageUri ->
                parts["prescription_details_attributes[$detailIndex][patient_id]"] =
                    textPart(uploadItem.patient.id.toString())
                (uploadItem.weight.get() as String?)?.let {
                    parts["prescription_details_attributes[$detailIndex][weight]"] = textPart(it)
                }
                // The part name carries the file name so that the part is sent as a file.
                parts["prescription_details_attributes[$detailIndex][image]\"; filename=\"main.jpg"] =
                    imagePart(loadImageBytes(imageUri as Uri))
                detailIndex++
            }

            // Enquete indexes follow the item's position, so an item without answers leaves a gap.
            // For example, answers on items 0 and 2 give enquetes[0] and enquetes[2].
            uploadItem.answerParam?.let { answerParams ->
                parts["enquetes[$enquIndex][patient_id]"] =
                    textPart(answerParams.patientId.toString())
                answerParams.answers.forEachIndexed { answerIndex, answer ->
                    parts["enquetes[$enquIndex][answers][$answerIndex][enquete_item_id]"] =
                        textPart(answer.enqueteItemId.toString())
                    // Selected, content and choice id are each optional, and a null one is left
                    // out of the form.
                    answer.selected?.let {
                        parts["enquetes[$enquIndex][answers][$answerIndex][selected]"] =
                            textPart(it.toString())
                    }
                    answer.content?.let {
                        parts["enquetes[$enquIndex][answers][$answerIndex][content]"] =
                            textPart(it.toString())
                    }
                    answer.choiceId?.let {
                        parts["enquetes[$enquIndex][answers][$answerIndex][choice_id]"] =
                            textPart(it.toString())
                    }
                }
            }
        }

        // toSortedMap orders parts by string key, so enquetes come before
        // prescription_details_attributes and [10] sorts before [2]. With an empty uploadItems
        // list, only the eight fixed fields are sent.
        withApiErrorHandling(false) {
            retrofit.create(PrescriptionUploadService::class.java)
                .postPrescriptions(parts.toSortedMap())
        }
    }

    companion object
}
