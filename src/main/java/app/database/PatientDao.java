/*
 * Declares patient storage plus two helpers. One replaces the whole patient set by deleting every
 * row and then saving each given patient. The other returns a patient by id, or null, after an
 * existence check.
 */
package app.database;

import app.clinic.entity.PatientEntityImpl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public interface PatientDao {

    void deleteAll();

    PatientEntityImpl findPatientById(int id);

    boolean hasPatient(int id);

    void deletePatient(int patientId);

    List loadAllPatients();

    PatientEntityImpl findPatientByNumber(int id);

    void insertPatients(List patients);

    void savePatient(PatientEntityImpl patient);

    void updatePatientTitle(int patientId, String title);

    PatientEntityImpl getCurrentPatient();

    abstract class DefaultImpls {
        /**
         * The delete and the saves are separate calls, and an empty list leaves no patients.
         */
        public static void replaceAllPatients(PatientDao dao, List patients) {
            Intrinsics.checkNotNullParameter(patients, "patients");
            dao.deleteAll();
            Iterable iterable = (Iterable) patients;
            // Per-patient results are collected but never read.
            Collection results = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (PatientEntityImpl patient : (Iterable<PatientEntityImpl>) iterable) {
                dao.savePatient(patient);
                results.add(Unit.INSTANCE);
            }
        }

        /**
         * hasPatient gates findPatientById, so an unknown id yields null.
         */
        public static PatientEntityImpl findPatientOrNull(PatientDao dao, int id) {
            return dao.hasPatient(id) ? dao.findPatientById(id) : null;
        }
    }
}
