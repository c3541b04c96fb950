/*
 * Read-only contract for a primary name, a secondary name and a tag.
 */
package app.medicine.model;

public interface DosageInfo {
    String getPrimaryName();

    String getSecondaryName();

    String getTag();
}
