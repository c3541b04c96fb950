/*
 * Read-only pairing of an integer id with a locked boolean state.
 */
package app.medicine.model;

public interface LockedFlag {
    int getId();

    boolean isLocked();
}
