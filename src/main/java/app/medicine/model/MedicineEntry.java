/*
 * Entry with id, int type, description, time text, boxed Boolean flag and a key-value pair.
 */
package app.medicine.model;

public interface MedicineEntry {
    String getDescription();

    Boolean getFlag();

    int getId();

    KeyValuePair getPair();

    String getTimeText();

    int getType();
}
