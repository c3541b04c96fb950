package app.repository

import app.api.MedicalNotebookAlwaysPresentationApi
import app.api.MedicalNotebookBulkImportApi
import app.api.MedicalNotebookDeleteApi
import app.api.MedicalNotebookMemoUpdateApi
import app.api.MedicalNotebookUpdateApi
import app.api.MedicalNotebookCreateApi
import app.api.MedicalNotebooksApi
import app.api.MedicalNotebookMemoApi
import app.api.DuplicatedNotebookApi
import app.api.PresentMedicalNotebookApi
import app.api.PresentMedicalNotebookRegistrationApi
import app.analytics.CrashReporter
import app.cache.CacheInsertOps
import app.cache.FavoriteShopDatabase
import app.cache.FavoriteShopOps
import app.cache.PatientDatabase
import app.data.mapper.MedicalNotebookMapper
import app.data.mapper.PatientMapper
import app.settings.DataStorePreferences
import com.oblevel.okusuri.enums.medicineNotebook.MedicineNotebookJAHIS
import com.oblevel.okusuri.enums.medicineNotebook.detail.Record601
import com.oblevel.okusuri.model.base.LoadingGuard
import com.oblevel.okusuri.rest.dto.base.Notebook
import com.oblevel.okusuri.rest.dto.request.MedicalNotebookAlwaysPresentationParam
import com.oblevel.okusuri.rest.dto.request.MedicalNotebookBulkImportPostParam
import com.oblevel.okusuri.rest.dto.request.MedicalNotebookMemoParam
import com.oblevel.okusuri.rest.dto.request.MedicalNotebookPatchParam
import com.oblevel.okusuri.rest.dto.request.MedicalNotebookPatientMemoParam
import com.oblevel.okusuri.rest.dto.request.MedicalNotebookPostParam
import com.oblevel.okusuri.rest.dto.request.MynaportalDuplicatedNotebookParam
import com.oblevel.okusuri.rest.dto.request.PresentMedicalNotebookParam
import com.oblevel.okusuri.rest.dto.response.MedicalNotebookBulkImports
import kotlinx.coroutines.flow.first
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Each method pairs a remote API call with a write to one of the local stores, or reads a store
 * alone. Where both happen, the API call runs first, so an exception from it leaves the local
 * store unchanged. Most writes run inside runWhileLoading from LoadingGuard; updatePatientMemo,
 * setAlwaysPresentation and importDuplicatedNotebook do not.
 */
class MedicalNotebookRepository(
    private val medicalNotebooksGetApi: MedicalNotebooksApi,
    private val medicalNotebookDeleteApi: MedicalNotebookDeleteApi,
    private val medicalNotebookMemoApi: MedicalNotebookMemoUpdateApi,
    private val medicalNotebooksPatientMemoApi: MedicalNotebookMemoApi,
    private val medicalNotebookPostApi: MedicalNotebookCreateApi,
    private val medicalNotebookPatchApi: MedicalNotebookUpdateApi,
    private val presentMedicalNotebookApi: PresentMedicalNotebookApi,
    private val presentMedicalNotebookRegisteredShopApi: PresentMedicalNotebookRegistrationApi,
    private val medicalNotebookBulkImportPostApi: MedicalNotebookBulkImportApi,
    private val medicalNotebookAlwaysPresentationApi: MedicalNotebookAlwaysPresentationApi,
    private val mynaportalDuplicatedNotebookApi: DuplicatedNotebookApi,
    private val favoriteShopDatabase: FavoriteShopDatabase,
    private val patientDatabase: PatientDatabase,
    private val medicalNotebookDatabase: FavoriteShopOps,
    private val alwaysPresentationDatabase: CacheInsertOps,
    private val dataStorePreferences: DataStorePreferences,
    private val firebaseManager: CrashReporter,
) : LoadingGuard() {

    /**
     * The list returned by the API is saved to the cache, and then the same list is returned to
     * the caller through also.
     */
    suspend fun fetchNotebooks() = runWhileLoading {
        medicalNotebooksGetApi.getMedicalNotebooks().also {
            medicalNotebookDatabase.saveMedicalNotebooks(it)
        }
    }

    /**
     * Returns a patient, not a notebook: the cached notebook row's priority is passed as the key
     * to getPatient. The result is null when no notebook with this id is cached.
     */
    suspend fun fetchNotebook(id: Int) =
        medicalNotebookDatabase.getNotebooks(id)?.let {
            PatientMapper.toPatient(patientDatabase.getPatient(it.priority))
        }

    suspend fun loadNotebooksByPatient(patientId: Int) = MedicalNotebookMapper.toNotebooks(
        medicalNotebookDatabase.getFavoriteShopsByPatient(patientId)
    )

    /**
     * The from and to values go to getNotebookCount as they are, and its rows are mapped to
     * notebooks.
     */
    suspend fun loadNotebooksInRange(from: Int, to: Int) =
        MedicalNotebookMapper.toNotebooks(
            medicalNotebookDatabase.getNotebookCount(from, to)
        )

    /**
     * Reads the cache only and returns null when no row exists for the id.
     */
    suspend fun findNotebookOrNull(id: Int) =
        medicalNotebookDatabase.getMedicalNotebook(id)?.let {
            MedicalNotebookMapper.toDataDto(it)
        }

    suspend fun patchNotebook(id: Int, notebook: MedicalNotebookPatchParam) =
        runWhileLoading {
            // The server is updated before the cache is read, so a missing cached row still leaves
            // the server changed and makes the method return null.
            medicalNotebookPatchApi.updateMedicalNotebook(id, notebook)
            val dto = medicalNotebookDatabase.getNotebooks(id) ?: return@runWhileLoading null
            // Only date, title, prescriptionJahis and medicineType come from the patch.
            // medicineType is stored as its string form, and every other field keeps its cached
            // value.
            val updatedDto = MedicalNotebookMapper.toNotebook(dto).copy(
                date = notebook.notebook.date,
                title = notebook.notebook.title,
                prescriptionJahis = notebook.notebook.prescriptionJahis,
                medicineType = notebook.notebook.medicineType.toString(),
            )
            // The row is saved again under the cached priority, not under the notebook id.
            medicalNotebookDatabase.saveNotebook(dto.priority, updatedDto)
        }

    suspend fun addJahisDrugRecord(id: Int, drugRecord: String) {
        runWhileLoading {
            // The API receives only the memo text. The cached JAHIS source is changed locally to
            // match afterwards.
            medicalNotebookMemoApi.updateMedicalNotebookMemo(
                notebookId = id,
                param = MedicalNotebookMemoParam(drugRecord),
            )
            medicalNotebookDatabase.getNotebooks(id)?.let { dto ->
                // The memo replaces the drug records of the first drug information
                val prescriptionJahis = MedicineNotebookJAHIS(dto.source)
                // This needs at least one drug information entry, because first() throws on an
                // empty list. Every existing 601 record of that entry is dropped.
                prescriptionJahis.drugInformation.first().record_601.clear()
                // The new record takes today's date from the device clock in the default locale,
                // written as eight digits: year, then month, then day.
                val date = SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(Date())
                prescriptionJahis.drugInformation.first().record_601.add(
                    Record601(drugRecord, date)
                )
                val updatedDto = MedicalNotebookMapper.toNotebook(dto).copy(
                    prescriptionJahis = prescriptionJahis.toString(),
                )
                medicalNotebookDatabase.saveNotebook(dto.priority, updatedDto)
            }
        }
    }

    /**
     * Not wrapped in runWhileLoading. If the API call throws, the cached memo is not written.
     */
    suspend fun updatePatientMemo(id: Int, memo: String) {
        medicalNotebooksPatientMemoApi.saveMedicalNotebookMemo(
            id,
            MedicalNotebookPatientMemoParam(memo),
        )
        medicalNotebookDatabase.saveNotebookEntry(id, memo)
    }

    suspend fun deleteNotebook(id: Int) {
        runWhileLoading {
            // The cached notebook is deleted only after the server delete returns without
            // throwing.
            medicalNotebookDeleteApi.deleteMedicalNotebook(id)
            medicalNotebookDatabase.deleteMedicalNotebookStamp(id)
        }
    }

    suspend fun postNotebook(patientId: Int, data: MedicalNotebookPostParam) =
        runWhileLoading {
            medicalNotebookPostApi.createMedicalNotebook(
                patientId,
                data
            ).also {
                // The notebook as returned by the server is cached under the patient id, and that
                // same object is the result.
                medicalNotebookDatabase.insertNotebook(patientId, it)
            }
        }

    suspend fun presentMedicalNotebook(id: Int) = runWhileLoading {
        // A read-only server call. Nothing is cached, and the block's value is the result.
        presentMedicalNotebookApi.getNotRegisteredShops(id)
    }

    suspend fun presentRegisteredShop(patientId: Int, shopId: Int) {
        runWhileLoading {
            // The server response is discarded, because the braces give this method a Unit result.
            presentMedicalNotebookRegisteredShopApi.registerNotebookShop(
                patientId,
                PresentMedicalNotebookParam(shopId),
            )
        }
    }

    suspend fun importBulkNotebooks(patientId: Int, notebooks: List<MedicalNotebookPostParam>): MedicalNotebookBulkImports =
        runWhileLoading {
            medicalNotebookBulkImportPostApi.importMedicalNotebookBulk(
                patientId = patientId,
                param = MedicalNotebookBulkImportPostParam(notebooks = notebooks),
            ).also {
                // Every returned entry must carry a notebook: a null one makes !! throw during
                // map, before anything is saved. The server import has already happened by then.
                medicalNotebookDatabase.saveFavoriteShopsForPatient(patientId, it.data.map { dto -> dto.notebook!! })
            }
        }

    /**
     * first() suspends until the preferences flow emits and then returns only that one value.
     */
    suspend fun observeDataStore() = dataStorePreferences.observeData().first()

    suspend fun isAlwaysPresentation(medicalNotebookId: Int) =
        alwaysPresentationDatabase.getMessageById(medicalNotebookId)?.isShowDialog ?: true

    suspend fun registerAlwaysPresentation(
        medicalNotebookId: Int,
        param: MedicalNotebookAlwaysPresentationParam,
    ) {
        runWhileLoading {
            medicalNotebookAlwaysPresentationApi.updateAlwaysPresentation(medicalNotebookId, param)
            // The confirmed flag is written to favoriteShopDatabase. isAlwaysPresentation and
            // setAlwaysPresentation use alwaysPresentationDatabase instead.
            favoriteShopDatabase.updateItem(medicalNotebookId, param.present)
        }
    }

    suspend fun setAlwaysPresentation(medicalNotebookId: Int, present: Boolean) {
        // Changes the local store only, with no API call.
        alwaysPresentationDatabase.transactionMessageById(medicalNotebookId, present)
    }

    suspend fun clearDataStorePreferences() {
        dataStorePreferences.clear()
    }

    // A failed refresh of the cached notebooks is only reported; the created notebook is still returned
    suspend fun importDuplicatedNotebook(
        patientId: Int,
        notebook: MynaportalDuplicatedNotebookParam,
    ) = mynaportalDuplicatedNotebookApi.createDuplicatedNotebook(patientId, notebook).also {
        // Fetches the whole notebook list again and overwrites the cache with it, the same way
        // fetchNotebooks does, but outside runWhileLoading.
        try {
            medicalNotebookDatabase.saveMedicalNotebooks(medicalNotebooksGetApi.getMedicalNotebooks())
        } catch (e: Exception) {
            // The exception is passed with a null second argument and is not rethrown.
            firebaseManager.recordException(e, null)
        }
    }
}
