/*
 * Read-only record of one medicine: name strings, yjCode, dosage, unit, frequency, start and end
 * dates held as strings, an int status and seven boolean states such as alarm, paused and taken.
 */
package app.medicine.model;

public interface MedicineDetail {
    String getCategory();

    String getDosage();

    String getEndDate();

    String getFrequency();

    String getGenericName();

    String getYjCode();

    int getId();

    String getRemarks();

    String getName();

    String getNote();

    String getStartDate();

    int getStatus();

    String getDisplayText();

    String getUnit();

    boolean isAlarmEnabled();

    boolean isRepeating();

    boolean isExpired();

    boolean isPaused();

    boolean isSelected();

    boolean isPrescribed();

    boolean isTaken();
}
