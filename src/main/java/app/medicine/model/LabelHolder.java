/*
 * Read-only contract exposing a single string label and nothing more.
 */
package app.medicine.model;

public interface LabelHolder {
    String getLabel();
}
