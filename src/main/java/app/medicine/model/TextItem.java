/*
 * Read-only pairing of an integer id with a text string.
 */
package app.medicine.model;

public interface TextItem {
    int getId();

    String getText();
}
