/*
 * Suspend operations on cached notebooks: the save and insert calls take a chart id, while reads
 * and deletes use notebook or record ids. FavoriteShopOps adds no members and is only a second
 * name for this same contract.
 */
package app.cache

import app.clinic.entity.MedicalNotebook
import app.clinic.entity.MedicalNotebookPrescription
import com.oblevel.okusuri.rest.dto.base.Notebook
import com.oblevel.okusuri.rest.dto.response.MedicalNotebooks

/**
 * The cached medical notebooks (CacheRepository implements it).
 */
interface MedicalNotebookDatabase {
    /**
     * The default false lives in the interface; an implementing override cannot declare its own
     * default, so callers that omit the argument always pass false.
     */
    suspend fun getFavoriteShopsByPatient(medicalNotebookId: Int, sortDescending: Boolean = false): List<MedicalNotebookPrescription>
    suspend fun saveFavoriteShopsForPatient(medicalChartId: Int, medicalNotebooks: List<Notebook>)
    suspend fun saveNotebook(medicalChartId: Int, medicalNotebook: Notebook)
    suspend fun getNotebooks(medicalNotebookId: Int): MedicalNotebookPrescription?
    suspend fun getNotebooksWithStamps(stampOnly: Boolean): List<MedicalNotebook>
    suspend fun getMedicalNotebook(medicalNotebookId: Int): MedicalNotebook?
    suspend fun saveMedicalNotebooks(medicalNotebooks: MedicalNotebooks)
    suspend fun insertNotebook(medicalChartId: Int, medicalNotebook: Notebook)
    suspend fun deleteMedicalNotebook(id: Int)
    /**
     * Returns a star-projected list, so callers must cast its elements before they can use them.
     */
    suspend fun getNotebookCount(patientId: Int, medicalNotebookId: Int): List<*>
    /** Stores the memo of the notebook's patient record. */
    suspend fun saveNotebookEntry(patientIdMedicalNotebookId: Int, messageChatId: String)
    suspend fun deleteMedicalNotebookStamp(id: Int)
}

/** The name CacheRepository implements MedicalNotebookDatabase under. */
interface FavoriteShopOps : MedicalNotebookDatabase
