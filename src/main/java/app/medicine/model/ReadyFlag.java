/*
 * Read-only pairing of an integer id with a ready boolean state.
 */
package app.medicine.model;

public interface ReadyFlag {
    int getId();

    boolean isReady();
}
