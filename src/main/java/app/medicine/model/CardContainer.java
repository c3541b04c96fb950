/*
 * Exposes one MedicineCard as content together with a raw, untyped child list.
 */
package app.medicine.model;

import java.util.List;

public interface CardContainer {
    List getChildren();

    MedicineCard getContent();
}
