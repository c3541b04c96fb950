/*
 * Suspend operations on cached charts, keyed by int id: read (may return null), write from a
 * patient id and request parameters, and delete.
 */
package app.cache

import app.clinic.entity.MedicalChart
import com.oblevel.okusuri.rest.dto.request.MedicalChartParam

/**
 * The cached medical charts (CacheRepository implements it).
 */
interface MedicalChartDatabase {
    suspend fun getMedicalChart(id: Int): MedicalChart?
    suspend fun transactionMedicalChart(patientId: Int, param: MedicalChartParam)
    suspend fun deleteMedicalChart(id: Int)
}
