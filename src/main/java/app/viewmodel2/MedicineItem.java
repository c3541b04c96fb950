/*
 * Represents one medicine in a list: its name, an optional note, and a listener that select
 * reports the item to. selectedName is fixed at construction from whether a note exists.
 */
package app.viewmodel2;

import kotlin.jvm.internal.Intrinsics;

/**
 * 薬品アイテム。
 *
 * @param delegate [MedicineListener]
 * @param medicineName 薬品名
 * @param note 備考
 * @property  selectedName note が非 null であれば medicineName、null であれば null。
  */
public final class MedicineItem {

    private final MedicineListener listener;
    private final String medicineName;
    private final String note;
    private final String selectedName;

    public interface MedicineListener {
        /**
         * 薬品選択時に呼び出される。
         */
        void onMedicineSelected(MedicineItem item);
    }

    public MedicineItem(
            MedicineListener delegate,
            String medicineName,
            String note) {
        super();
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        Intrinsics.checkNotNullParameter(medicineName, "medicineName");
        this.listener = delegate;
        this.medicineName = medicineName;
        // The note may be null; only the listener and the name are checked.
        this.note = note;
        // For name "A" and note "B" this is "A"; for the same name with a null note it is null.
        this.selectedName = note == null ? null : medicineName;
    }

    public final String getSelectedName() {
        return this.selectedName;
    }

    public final String getMedicineName() {
        return this.medicineName;
    }

    public final String getNote() {
        return this.note;
    }

    /**
     * 薬品が選択された際に、自身をリスナーへ渡して処理を呼び出す。
     */
    public final void select() {
        this.listener.onMedicineSelected(this);
    }

}
