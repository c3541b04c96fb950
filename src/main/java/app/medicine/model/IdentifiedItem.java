/*
 * Read-only contract exposing only an integer id, shaped like IdHolder.
 */
package app.medicine.model;

public interface IdentifiedItem {
    int getId();
}
