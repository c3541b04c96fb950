/*
 * Immutable Parcelable value holding a required search result type and three optional payloads: a
 * MedicineData, an alarmed-medicine candidate and a registered alarmed medicine. writeToParcel
 * writes the enum by name, then for each payload a 0/1 presence int followed by that payload's own
 * parcel data. AlarmMedicineDataCreator reads the same sequence back in the same order, so the
 * writer and the reader must change together. equals and hashCode cover all four fields, with a
 * null payload matching only null and hashing as 0.
 */
package app.medicine.search;

import android.os.Parcel;
import android.os.Parcelable;

import com.oblevel.okusuri.enums.MedicineAlarmSearchResultTypeEnum;
import com.oblevel.okusuri.rest.dto.response.AlarmedMedicineCandidate;
import com.oblevel.okusuri.rest.dto.response.RegisteredAlarmedMedicine;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AlarmMedicineData implements Parcelable {
    /**
     * Android rebuilds instances from a Parcel through this creator, so its read order has to
     * match the layout that writeToParcel produces.
     */
    public static final Parcelable.Creator<AlarmMedicineData> CREATOR = new AlarmMedicineDataCreator();
    private final AlarmedMedicineCandidate alarmedMedicineCandidate;
    private final MedicineData medicineData;
    private final RegisteredAlarmedMedicine registeredAlarmedMedicine;
    private final MedicineAlarmSearchResultTypeEnum resultType;

    public AlarmMedicineData(MedicineAlarmSearchResultTypeEnum resultType, MedicineData medicineData, AlarmedMedicineCandidate alarmedMedicineCandidate, RegisteredAlarmedMedicine registeredAlarmedMedicine) {
        // Only resultType is checked here; a null throws before any field is set, while the three
        // payloads may be null.
        Intrinsics.checkNotNullParameter(resultType, "resultType");
        this.resultType = resultType;
        this.medicineData = medicineData;
        this.alarmedMedicineCandidate = alarmedMedicineCandidate;
        this.registeredAlarmedMedicine = registeredAlarmedMedicine;
    }

    // Each set bit in the mask replaces the matching argument with its default (null).
    public AlarmMedicineData(MedicineAlarmSearchResultTypeEnum medicineAlarmSearchResultTypeEnum, MedicineData medicineData, AlarmedMedicineCandidate alarmedMedicineCandidate, RegisteredAlarmedMedicine registeredAlarmedMedicine, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit value 1 is not tested, so resultType is always taken as passed; for example, mask 6
        // (2|4) nulls medicineData and the candidate but keeps registeredAlarmedMedicine.
        this(medicineAlarmSearchResultTypeEnum, (i & 2) != 0 ? null : medicineData, (i & 4) != 0 ? null : alarmedMedicineCandidate, (i & 8) != 0 ? null : registeredAlarmedMedicine);
    }

    public final AlarmedMedicineCandidate getAlarmedMedicineCandidate() {
        return this.alarmedMedicineCandidate;
    }

    public final MedicineData getMedicineData() {
        return this.medicineData;
    }

    public final RegisteredAlarmedMedicine getRegisteredAlarmedMedicine() {
        return this.registeredAlarmedMedicine;
    }

    public final MedicineAlarmSearchResultTypeEnum getResultType() {
        return this.resultType;
    }

    /**
     * Returns 0 because nothing in the parcel layout needs special-content flags such as file
     * descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AlarmMedicineData)) {
            return false;
        }
        AlarmMedicineData that = (AlarmMedicineData) other;
        // The enum is compared by identity, which is enough because each enum constant exists
        // once.
        if (this.resultType != that.resultType) {
            return false;
        }
        // areEqual treats two nulls as equal and otherwise delegates to equals, so absent payloads
        // compare without a null check.
        if (!Intrinsics.areEqual(this.medicineData, that.medicineData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.alarmedMedicineCandidate, that.alarmedMedicineCandidate)) {
            return false;
        }
        if (Intrinsics.areEqual(this.registeredAlarmedMedicine, that.registeredAlarmedMedicine)) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Folds the fields as ((type*31 + data)*31 + candidate)*31 + registered, with a null
        // payload adding 0; when all payloads are null the result is resultType.hashCode()*29791.
        int result = this.resultType.hashCode() * 31;
        MedicineData medicineData = this.medicineData;
        int registeredHash = 0;
        int withMedicineData = (result + (medicineData == null ? 0 : medicineData.hashCode())) * 31;
        AlarmedMedicineCandidate alarmedMedicineCandidate = this.alarmedMedicineCandidate;
        int withCandidate = (withMedicineData + (alarmedMedicineCandidate == null ? 0 : alarmedMedicineCandidate.hashCode())) * 31;
        RegisteredAlarmedMedicine registeredAlarmedMedicine = this.registeredAlarmedMedicine;
        if (registeredAlarmedMedicine != null) {
            registeredHash = registeredAlarmedMedicine.hashCode();
        }
        return withCandidate + registeredHash;
    }

    @Override // java.lang.Object
    public String toString() {
        return "AlarmMedicineData(resultType=" + this.resultType + ", medicineData=" + this.medicineData + ", alarmedMedicineCandidate=" + this.alarmedMedicineCandidate + ", registeredAlarmedMedicine=" + this.registeredAlarmedMedicine + ")";
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int destFlags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The enum travels as its constant name, so renaming a constant makes valueOf throw on
        // parcels written under the old name.
        out.writeString(this.resultType.name());
        MedicineData medicineData = this.medicineData;
        // Presence marker: 0 means null and nothing follows, while 1 means the payload's own
        // fields follow immediately.
        if (medicineData == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            medicineData.writeToParcel(out, destFlags);
        }
        AlarmedMedicineCandidate alarmedMedicineCandidate = this.alarmedMedicineCandidate;
        if (alarmedMedicineCandidate == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            alarmedMedicineCandidate.writeToParcel(out, destFlags);
        }
        RegisteredAlarmedMedicine registeredAlarmedMedicine = this.registeredAlarmedMedicine;
        if (registeredAlarmedMedicine == null) {
            out.writeInt(0);
            return;
        }
        out.writeInt(1);
        registeredAlarmedMedicine.writeToParcel(out, destFlags);
    }

    public static final class AlarmMedicineDataCreator implements Parcelable.Creator<AlarmMedicineData> {
        @Override // android.os.Parcelable.Creator
        public final AlarmMedicineData createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            // Java evaluates the arguments left to right, matching the write order of the enum
            // name and then each marker directly before its payload; reordering these reads would
            // misalign the stream.
            return new AlarmMedicineData(MedicineAlarmSearchResultTypeEnum.valueOf(in.readString()), in.readInt() == 0 ? null : MedicineData.CREATOR.createFromParcel(in), in.readInt() == 0 ? null : AlarmedMedicineCandidate.CREATOR.createFromParcel(in), in.readInt() == 0 ? null : RegisteredAlarmedMedicine.CREATOR.createFromParcel(in));
        }

        @Override // android.os.Parcelable.Creator
        public final AlarmMedicineData[] newArray(int size) {
            return new AlarmMedicineData[size];
        }
    }
}
