package app.database;

import app.clinic.entity.PrescriptionSendParamEntityImpl;

/**
 * Data access for PrescriptionSendParamEntityImpl records, which are found and tested by their int
 * id.
 */
public interface PatientDao2 {
    void upsert(PrescriptionSendParamEntityImpl prescription);

    boolean exists(int id);

    PrescriptionSendParamEntityImpl findById(int id);

    void insert(PrescriptionSendParamEntityImpl prescription);

    void update(PrescriptionSendParamEntityImpl prescription);

    void deleteAll();

    /**
     * These static helpers use only the interface methods, so they work with any implementation.
     */
    public static abstract class DaoHelper {
        // Updates the row when one with the same id exists, otherwise inserts it.
        public static void upsert(PatientDao2 patientDao2, PrescriptionSendParamEntityImpl prescription) {
            if (patientDao2.exists(prescription.getId())) {
                patientDao2.update(prescription);
            } else {
                patientDao2.insert(prescription);
            }
        }
    }
}
