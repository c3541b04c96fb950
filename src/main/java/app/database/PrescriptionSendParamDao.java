/*
 * Declares the read and write operations for prescription send parameters, keyed by an int id. It
 * also holds a static helper that builds an upsert from the other methods: it asks exists with the
 * entity's id and then picks update or insert.
 */
package app.database;

import app.clinic.entity.PrescriptionSendParamEntityImpl;

public interface PrescriptionSendParamDao {
    void upsert(PrescriptionSendParamEntityImpl prescription);

    boolean exists(int id);

    PrescriptionSendParamEntityImpl findById(int id);

    void insert(PrescriptionSendParamEntityImpl prescription);

    void update(PrescriptionSendParamEntityImpl prescription);

    void deleteAll();

    public static abstract class DaoHelper {
        // Updates the row when one with the same id exists, otherwise inserts it.
        public static void upsert(PrescriptionSendParamDao prescriptionSendParamDao, PrescriptionSendParamEntityImpl prescription) {
            if (prescriptionSendParamDao.exists(prescription.getId())) {
                prescriptionSendParamDao.update(prescription);
            } else {
                prescriptionSendParamDao.insert(prescription);
            }
        }
    }
}
