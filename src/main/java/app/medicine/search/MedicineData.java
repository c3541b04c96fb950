/*
 * Immutable Parcelable value holding a manual-input flag, a required name and an optional yjCode.
 * writeToParcel writes the flag as an int and then the name and code as strings, and
 * MedicineDataCreator reads them back in that order. equals and hashCode use all three fields,
 * with a null yjCode matching only null and hashing as 0.
 */
package app.medicine.search;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MedicineData implements Parcelable {
    public static final Parcelable.Creator<MedicineData> CREATOR = new MedicineDataCreator();
    private final boolean isManualInput;
    private final String medicineName;
    private final String yjCode;

    public MedicineData(boolean isManualInput, String nameText, String yjCode) {
        // A null name throws here, while yjCode may be null.
        Intrinsics.checkNotNullParameter(nameText, "name");
        this.isManualInput = isManualInput;
        this.medicineName = nameText;
        this.yjCode = yjCode;
    }

    // Each set bit in the mask replaces the matching argument with its default.
    public MedicineData(boolean manualInput, String name, String code, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit value 2 (the name) is not tested, so the name is always used as passed; for example,
        // mask 5 (1|4) gives MedicineData(false, name, null).
        this((i & 1) != 0 ? false : manualInput, name, (i & 4) != 0 ? null : code);
    }

    public final String getMedicineName() {
        return this.medicineName;
    }

    public final String getYjCode() {
        return this.yjCode;
    }

    public final boolean isManualInput() {
        return this.isManualInput;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MedicineData)) {
            return false;
        }
        MedicineData that = (MedicineData) other;
        if (this.isManualInput != that.isManualInput) {
            return false;
        }
        if (!Intrinsics.areEqual(this.medicineName, that.medicineName)) {
            return false;
        }
        if (Intrinsics.areEqual(this.yjCode, that.yjCode)) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Folds the fields as (bool*31 + name)*31 + code, with a null code adding 0; the name is
        // dereferenced directly because the constructor rejects null.
        int result = ((Boolean.hashCode(this.isManualInput) * 31) + this.medicineName.hashCode()) * 31;
        String code = this.yjCode;
        return result + (code == null ? 0 : code.hashCode());
    }

    @Override // java.lang.Object
    public String toString() {
        return "MedicineData(isManualInput=" + this.isManualInput + ", name=" + this.medicineName + ", yjCode=" + this.yjCode + ")";
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The flag is stored as 1 or 0, and the creator reads any nonzero int as true.
        out.writeInt(this.isManualInput ? 1 : 0);
        out.writeString(this.medicineName);
        out.writeString(this.yjCode);
    }

    public static final class MedicineDataCreator implements Parcelable.Creator<MedicineData> {
        @Override // android.os.Parcelable.Creator
        public final MedicineData createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the flag, name and code in the order writeToParcel wrote them, so a yjCode
            // written as null comes back null.
            return new MedicineData(parcel.readInt() != 0, parcel.readString(), parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public final MedicineData[] newArray(int size) {
            return new MedicineData[size];
        }
    }
}
