/*
 * Groups one MedicineDetail with a raw, untyped list of items.
 */
package app.medicine.model;

import java.util.List;

public interface MedicineGroup {
    MedicineDetail getDetail();

    List getItems();
}
