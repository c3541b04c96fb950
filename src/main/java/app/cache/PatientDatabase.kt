package app.cache

import app.clinic.entity.PatientEntityImpl
import com.oblevel.okusuri.rest.dto.base.Patient

/**
 * The cached patients (CacheRepository implements it).
 */
interface PatientDatabase {
    /** The patient currently selected, or null. */
    suspend fun getPatients(): PatientEntityImpl?
    suspend fun getPatient(id: Int): PatientEntityImpl?
    /** The patient with the given id, or null when it is not cached. */
    suspend fun getPatientCount(id: Int): PatientEntityImpl?
    /** Stores the patient's weight. */
    suspend fun updatePatientName(id: Int, name: String)
    suspend fun savePatient(patient: Patient)
    suspend fun deletePatient(id: Int)
    suspend fun getAllPatients(): List<*>
}
