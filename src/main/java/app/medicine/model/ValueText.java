/*
 * Read-only contract exposing one string value text, used as MedicineCard's left slot.
 */
package app.medicine.model;

public interface ValueText {
    String getValueText();
}
