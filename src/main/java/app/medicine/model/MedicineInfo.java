/*
 * Read-only medicine summary: id, code, title, subtitle and checked state.
 */
package app.medicine.model;

public interface MedicineInfo {
    String getCode();

    int getId();

    boolean isChecked();

    String getSubtitle();

    String getTitle();
}
