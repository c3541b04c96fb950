/*
 * Read-only pairing of an integer id with a title string.
 */
package app.medicine.model;

public interface IdTitleItem {
    int getId();

    String getTitle();
}
