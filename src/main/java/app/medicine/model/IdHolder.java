/*
 * Minimal read-only contract exposing a single integer identifier, nothing else.
 */
package app.medicine.model;

public interface IdHolder {
    int getId();
}
