/*
 * Holds one medicine type choice: an id, a sort order, the MedicineTypeEnum and a display name,
 * all set once in the constructor.
 */
package app.viewmodel2;

import com.oblevel.okusuri.enums.MedicineTypeEnum;

import kotlin.jvm.internal.Intrinsics;

public final class MedicineTypeItem {

    private final int typeId;
    private final MedicineTypeEnum medicineType;
    private final String name;
    private final int sortOrder;

    public MedicineTypeItem(int typeId, int sortOrder, MedicineTypeEnum medicineType, String name) {
        // A null here is reported under the name medicineTypeEnum, not the Java parameter name.
        Intrinsics.checkNotNullParameter(medicineType, "medicineTypeEnum");
        Intrinsics.checkNotNullParameter(name, "name");
        this.typeId = typeId;
        this.sortOrder = sortOrder;
        this.medicineType = medicineType;
        this.name = name;
    }

    public final int getTypeId() {
        return this.typeId;
    }

    public MedicineTypeEnum getMedicineType() {
        return this.medicineType;
    }

    public String getName() {
        return this.name;
    }
}
