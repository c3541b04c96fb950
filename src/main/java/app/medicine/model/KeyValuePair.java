/*
 * Read-only pair of a string key and a string value.
 */
package app.medicine.model;

public interface KeyValuePair {
    String getKey();

    String getValue();
}
