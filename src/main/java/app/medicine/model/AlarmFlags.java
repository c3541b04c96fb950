/*
 * Read-only contract exposing a boxed Integer count and a flagged boolean.
 */
package app.medicine.model;

public interface AlarmFlags {
    Integer getCount();

    boolean isFlagged();
}
