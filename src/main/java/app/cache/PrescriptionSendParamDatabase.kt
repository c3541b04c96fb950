package app.cache

import app.clinic.entity.PrescriptionSendParamEntityImpl

/**
 * The last prescription send parameters (CacheRepository implements it).
 */
interface PrescriptionSendParamDatabase {
    suspend fun getPrescriptionSendParam(): PrescriptionSendParamEntityImpl?
    suspend fun transactionPrescriptionParam(genericChemicals: Int?, presentMedicalNotebooks: Boolean)
    suspend fun clearPrescriptionSendParam()
}

/** The name CacheRepository implements PrescriptionSendParamDatabase under. */
interface PatientSyncOps : PrescriptionSendParamDatabase
