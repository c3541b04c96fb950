package app.medicine.model;

/**
 * Dates come back as strings and status as a plain int, so no parsing or range is fixed here.
 */
public interface MedicineDetail {
    String getCategory();

    String getDosage();

    String getEndDate();

    String getFrequency();

    String getGenericName();

    String getImageUrl();

    int getId();

    String getMaker();

    String getName();

    String getNote();

    String getStartDate();

    int getStatus();

    String getTiming();

    String getUnit();

    boolean isAlarmEnabled();

    boolean isArchived();

    boolean isDeleted();

    boolean isFavorite();

    boolean isGeneric();

    boolean isPrescribed();

    boolean isTaken();
}
