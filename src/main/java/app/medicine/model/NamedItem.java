/*
 * Read-only contract exposing one string name and no other members.
 */
package app.medicine.model;

public interface NamedItem {
    String getName();
}
