/*
 * Read-only pairing of an integer id with a string suffix.
 */
package app.medicine.model;

public interface SuffixedItem {
    int getId();

    String getSuffix();
}
