/*
 * Declares storage for medicine alarm stamps keyed by patient and date: insert, existence check
 * and deletes.
 */
package app.database;

import app.clinic.entity.MedicineAlarmStampDate2;

public interface MedicineAlarmStampDao {

    void deleteAll();

    boolean hasStamp(int patientId, String date);

    void insertStamp(MedicineAlarmStampDate2 medicineStampDate);

    void deleteStampsForPatient(int patientId);
}
