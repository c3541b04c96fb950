/*
 * Read-only pairing of name text with a number held as a String.
 */
package app.medicine.model;

public interface NumberedItem {
    String getNameText();

    String getNumber();
}
