/*
 * Pairs a summary MedicineEntry with a raw, untyped list of entries.
 */
package app.medicine.model;

import java.util.List;

public interface MedicineSummary {
    List getEntries();

    MedicineEntry getSummaryInfo();
}
