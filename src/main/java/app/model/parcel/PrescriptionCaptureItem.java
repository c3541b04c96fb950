/*
 * Pairs a Uri with a RestorePatient so the pair can be compared by value and carried inside an
 * Android Parcel. writeToParcel writes the Uri through writeParcelable and then the patient's
 * fields inline. Creator.createFromParcel reads them back in that same order, so the two methods
 * must change together.
 */
package app.model.parcel;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class PrescriptionCaptureItem implements Parcelable {
    public static final Parcelable.Creator<PrescriptionCaptureItem> CREATOR = new Creator();
    private final Uri uri;
    private final RestorePatient patient;

    /**
     * Both arguments must be non-null, or checkNotNullParameter throws during construction. That
     * is why hashCode and writeToParcel dereference the fields with no null test.
     */
    public PrescriptionCaptureItem(Uri uri, RestorePatient patient) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(patient, "patient");
        this.uri = uri;
        this.patient = patient;
    }

    public final RestorePatient getPatient() {
        return this.patient;
    }

    public final Uri getUri() {
        return this.uri;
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
        if (!(other instanceof PrescriptionCaptureItem)) {
            return false;
        }
        PrescriptionCaptureItem prescriptionCaptureItem = (PrescriptionCaptureItem) other;
        if (!Intrinsics.areEqual(this.uri, prescriptionCaptureItem.uri)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.patient, prescriptionCaptureItem.patient)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // This gives the same value as the usual uri * 31 + patient chain. For example, a uri hash
        // of 10 and a patient hash of 3 give 10 * 31 + 3 = 313.
        return this.patient.hashCode() + (this.uri.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "RestorePrescriptionCaptureListItem(uri=" + this.uri + ", patient=" + this.patient + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeParcelable(this.uri, flags);
        // The patient is written with no null flag and no class name. The reader must therefore
        // call RestorePatient.CREATOR directly rather than readParcelable.
        this.patient.writeToParcel(out, flags);
    }

    public static final class Creator implements Parcelable.Creator<PrescriptionCaptureItem> {
        @Override
        public final PrescriptionCaptureItem createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are evaluated left to right, so the Uri is read before the patient,
            // matching writeToParcel. The class loader lets readParcelable resolve the class name
            // that writeParcelable recorded.
            return new PrescriptionCaptureItem((Uri) parcel.readParcelable(PrescriptionCaptureItem.class.getClassLoader()), RestorePatient.CREATOR.createFromParcel(parcel));
        }

        @Override
        public final PrescriptionCaptureItem[] newArray(int size) {
            return new PrescriptionCaptureItem[size];
        }
    }
}
