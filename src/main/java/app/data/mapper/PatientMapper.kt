/*
 * Converts patients between the REST Patient model and the cached PatientEntityImpl, storing the
 * sex and relationship enums as their int codes and looking those codes up again on read. The list
 * functions apply the single-item functions to each element.
 */
package app.data.mapper

import app.clinic.entity.PatientEntityImpl
import com.oblevel.okusuri.enums.RelationshipTypeEnum
import com.oblevel.okusuri.enums.SexTypeEnum
import com.oblevel.okusuri.rest.dto.base.Patient

/**
 * Maps patients between the API model and the cached row. The enums are stored as their int codes.
 */
object PatientMapper {
    /**
     * Every field passes straight through except sexCode and relationshipCode, which are stored as
     * each enum's code.
     */
    @JvmStatic
    fun toPatientEntity(patient: Patient) = PatientEntityImpl(
        patient.id,
        patient.lastName,
        patient.firstName,
        patient.lastNameKana,
        patient.firstNameKana,
        patient.sexCode.code,
        patient.birthOn,
        patient.age,
        patient.weight,
        patient.relationshipCode.code,
        patient.tel
    )

    @JvmStatic
    fun toPatientEntities(patients: List<Patient>) = patients.map { toPatientEntity(it) }

    /** A null row (patient not cached) maps to null. */
    @JvmStatic
    fun toPatient(entity: PatientEntityImpl?) = entity?.let {
        // The lookups use first, so a stored code that matches no enum value throws
        // NoSuchElementException. The sender lookup in MessageMapper falls back to a default
        // instead.
        Patient(
            id = it.id,
            lastName = it.lastName,
            firstName = it.firstName,
            lastNameKana = it.lastNameKana,
            firstNameKana = it.firstNameKana,
            age = it.age,
            weight = it.weight,
            relationshipCode = RelationshipTypeEnum.values().first { code -> code.code == it.relationshipCode },
            sexCode = SexTypeEnum.values().first { code -> code.code == it.sexCode },
            birthOn = it.birthOn,
            tel = it.tel
        )
    }

    /**
     * Elements are untyped and are cast one by one; an element of another type throws
     * ClassCastException.
     */
    @JvmStatic
    fun toPatients(entities: List<*>) = entities.mapNotNull { toPatient(it as PatientEntityImpl) }
}
