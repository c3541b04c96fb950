/*
 * Declares notebook storage: lookups, existence checks, inserts, updates and deletes for
 * notebooks, their patient header and their prescription entries. Static helpers combine these
 * operations. The find helpers check existence first so that a missing row yields null. Other
 * helpers replace all notebooks by clearing and then inserting, and save a patient by choosing
 * between update and insert.
 */
package app.database;

import app.clinic.entity.MedicalNotebook;
import app.clinic.entity.MedicalNotebookPatient;
import app.clinic.entity.MedicalNotebookPrescription;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public interface MedicalNotebookDao {

    void deleteAll();

    MedicalNotebook findNotebookById(int patientId);

    boolean hasNotebook(int id);

    void insertNotebooks(List notebooks);

    List<MedicalNotebook> loadAllNotebooks();

    MedicalNotebook findNotebookOrNull(int patientId);

    void deletePatient(int patientId);

    List findNotebookRange(int patientId, int count);

    List<MedicalNotebookPrescription> findNotebookIdsByPatient(int patientId);

    void insertEntry(MedicalNotebookPrescription medicalNotebookPrescription);

    void insertPatientRecord(MedicalNotebookPatient patient);

    MedicalNotebookPrescription findEntryByKey(int key);

    void updateNotebooks(List medicalNotebooks);

    boolean hasEntry(int id);

    void updateEntry(MedicalNotebookPrescription entry);

    void insertNotebook(MedicalNotebook medicalNotebook);

    MedicalNotebookPrescription findEntryById(int id);

    void insertEntries(List entries);

    void updatePatient(MedicalNotebookPatient medicalNotebookPatient);

    void insertPatient(MedicalNotebookPatient medicalNotebookPatient);

    void deleteNotebook(int id);

    abstract class DefaultImpls {
        /**
         * Clears first and then inserts, as two separate calls, so an empty list leaves the store
         * empty.
         */
        public static void replaceAllNotebooks(MedicalNotebookDao dao, List medicalNotebooks) {
            Intrinsics.checkNotNullParameter(medicalNotebooks, "medicalNotebooks");
            dao.deleteAll();
            dao.insertNotebooks(medicalNotebooks);
        }

        /**
         * The header patient row is inserted before the lines, so the entries are written after
         * their patient.
         */
        public static void saveNotebook(MedicalNotebookDao dao, MedicalNotebook medicalNotebook) {
            Intrinsics.checkNotNullParameter(medicalNotebook, "medicalNotebook");
            dao.insertPatient(medicalNotebook.getHeader());
            dao.insertEntries(medicalNotebook.getLines());
        }

        /**
         * Each notebook is passed to insertNotebook on its own, in list order.
         */
        public static void insertNotebookList(MedicalNotebookDao dao, List medicalNotebooks) {
            Intrinsics.checkNotNullParameter(medicalNotebooks, "medicalNotebooks");
            Iterable iterable = (Iterable) medicalNotebooks;
            // Per-notebook results are collected but never read.
            Collection results = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (MedicalNotebook notebook : (Iterable<MedicalNotebook>) iterable) {
                dao.insertNotebook(notebook);
                results.add(Unit.INSTANCE);
            }
        }

        /**
         * hasNotebook is checked first, so findNotebookById is called only for an id that exists;
         * otherwise the result is null.
         */
        public static MedicalNotebook findNotebookOrNull(MedicalNotebookDao dao, int patientId) {
            return dao.hasNotebook(patientId) ? dao.findNotebookById(patientId) : null;
        }

        /**
         * The same check applies to entries: hasEntry decides between calling findEntryById and
         * returning null.
         */
        public static MedicalNotebookPrescription findEntryOrNull(MedicalNotebookDao dao, int key) {
            return dao.hasEntry(key) ? dao.findEntryById(key) : null;
        }

        /**
         * This is an upsert decided by existence. The patient's id is checked with hasNotebook, so
         * a patient whose notebook exists is updated and any other patient is inserted.
         */
        public static void savePatient(MedicalNotebookDao dao, MedicalNotebookPatient patient) {
            Intrinsics.checkNotNullParameter(patient, "patient");
            if (dao.hasNotebook(patient.getId())) {
                dao.updatePatient(patient);
            } else {
                dao.insertPatient(patient);
            }
        }
    }
}
