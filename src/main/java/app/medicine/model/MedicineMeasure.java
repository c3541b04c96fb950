/*
 * Day count plus a primitive timestamp and a boxed Long maximum timestamp.
 */
package app.medicine.model;

public interface MedicineMeasure {
    int getDays();

    Long getMaxTimestamp();

    long getTimestamp();
}
