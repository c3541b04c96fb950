/*
 * Groups one RestorePatient with a list of Parcelable elements and an optional
 * EnqueteAnswersParam2, and carries the group across a Parcel. writeToParcel lays out the
 * patient's fields, then an element count followed by each element through writeParcelable, then a
 * 0/1 presence flag and, when the flag is 1, the answer object. Creator.createFromParcel consumes
 * exactly that sequence, so any change to one side must be mirrored in the other. equals and
 * hashCode cover all three fields.
 */
package app.model.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PrescriptionPatientItem implements Parcelable {
    public static final Parcelable.Creator<PrescriptionPatientItem> CREATOR = new Creator();
    private final RestorePatient patient;
    private final List uriList;
    private final EnqueteAnswersParam2 enqueteAnswersParam;

    /**
     * patient and uriList must be non-null, while enqueteAnswersParam may be null. The list
     * reference is stored as given, so later changes to the caller's list show through getUriList,
     * equals and hashCode.
     */
    public PrescriptionPatientItem(RestorePatient patient, List uriList, EnqueteAnswersParam2 enqueteAnswersParam) {
        Intrinsics.checkNotNullParameter(patient, "patient");
        Intrinsics.checkNotNullParameter(uriList, "uriList");
        this.patient = patient;
        this.uriList = uriList;
        this.enqueteAnswersParam = enqueteAnswersParam;
    }

    public final EnqueteAnswersParam2 getEnqueteAnswersParam() {
        return this.enqueteAnswersParam;
    }

    public final RestorePatient getPatient() {
        return this.patient;
    }

    public final List getUriList() {
        return this.uriList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PrescriptionPatientItem)) {
            return false;
        }
        PrescriptionPatientItem prescriptionPatientItem = (PrescriptionPatientItem) other;
        if (!Intrinsics.areEqual(this.patient, prescriptionPatientItem.patient)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uriList, prescriptionPatientItem.uriList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.enqueteAnswersParam, prescriptionPatientItem.enqueteAnswersParam)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // This is the 31-multiplier chain over patient, uriList and the answer object. For
        // example, hashes 2 and 5 with a null answer give ((2 * 31) + 5) * 31 + 0 = 2077.
        int result = (this.patient.hashCode() * 31) + this.uriList.hashCode();
        EnqueteAnswersParam2 answersParam = this.enqueteAnswersParam;
        return (result * 31) + (answersParam == null ? 0 : answersParam.hashCode());
    }

    @Override
    public String toString() {
        RestorePatient restorePatient = this.patient;
        List list = this.uriList;
        return "RestorePrescriptionPatientListItem(patient=" + restorePatient + ", uriList=" + list + ", enqueteAnswersParam=" + this.enqueteAnswersParam + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        this.patient.writeToParcel(out, flags);
        List list = this.uriList;
        // The count comes before the elements so the reader knows how many readParcelable calls to
        // make. An empty list writes just 0.
        out.writeInt(list.size());
        // Each element is cast to Parcelable here, so a list holding any other type fails with
        // ClassCastException while writing.
        for (Parcelable parcelable : (List<Parcelable>) list) {
            out.writeParcelable(parcelable, flags);
        }
        EnqueteAnswersParam2 answersParam = this.enqueteAnswersParam;
        // Presence flag: 0 means null and nothing follows; 1 means the object's own fields follow.
        if (answersParam == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            answersParam.writeToParcel(out, flags);
        }
    }

    public static final class Creator implements Parcelable.Creator<PrescriptionPatientItem> {
        @Override
        public final PrescriptionPatientItem createFromParcel(Parcel parcel) {
            EnqueteAnswersParam2 answersParam;
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            RestorePatient patient = RestorePatient.CREATOR.createFromParcel(parcel);
            int readInt = parcel.readInt();
            // A negative count makes the ArrayList constructor throw IllegalArgumentException
            // before the loop runs.
            List arrayList = new ArrayList(readInt);
            for (int i = 0; i != readInt; i++) {
                // Elements come back as whatever classes their recorded names resolve to through
                // this class's loader. Nothing checks them against an expected type.
                arrayList.add(parcel.readParcelable(PrescriptionPatientItem.class.getClassLoader()));
            }
            // Consumes the flag written by writeToParcel, and any non-zero value is treated as
            // present.
            if (parcel.readInt() == 0) {
                answersParam = null;
            } else {
                answersParam = EnqueteAnswersParam2.CREATOR.createFromParcel(parcel);
            }
            return new PrescriptionPatientItem(patient, arrayList, answersParam);
        }

        @Override
        public final PrescriptionPatientItem[] newArray(int size) {
            return new PrescriptionPatientItem[size];
        }
    }
}
