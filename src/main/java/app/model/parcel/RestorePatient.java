/*
 * Carries one patient record through a Parcel and compares it by value. The record holds an int
 * id, four name strings, two enum codes, a birthOn string, an optional tel, an int age and an
 * optional weight. writeToParcel emits every field in a fixed order, storing the enums by constant
 * name. Creator.createFromParcel reads them back in the same order straight into the constructor,
 * so the constructor's null checks also apply to data coming off a parcel. PrescriptionCaptureItem
 * and PrescriptionPatientItem embed this layout inline by calling writeToParcel and CREATOR
 * directly.
 */
package app.model.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.oblevel.okusuri.enums.RelationshipTypeEnum;
import com.oblevel.okusuri.enums.SexTypeEnum;

import kotlin.jvm.internal.Intrinsics;

public final class RestorePatient implements Parcelable {
    public static final Parcelable.Creator<RestorePatient> CREATOR = new Creator();
    private final int patientId;
    private final String lastName;
    private final String firstName;
    private final String firstNameKana;
    private final String lastNameKana;
    private final RelationshipTypeEnum relationshipCode;
    private final SexTypeEnum sexCode;
    private final String birthOn;
    private final String tel;
    private final int age;
    private final String weight;

    /**
     * The first parameter is stored as patientId. tel and weight are the only reference parameters
     * not passed to Intrinsics.checkNotNullParameter. hashCode maps them to 0 when null, and writeString/readString carry
     * null through the parcel.
     */
    public RestorePatient(int id, String lastName, String firstName, String firstNameKana, String lastNameKana, RelationshipTypeEnum relationshipCode, SexTypeEnum sexCode, String birthOn, String tel, int age, String weight) {
        Intrinsics.checkNotNullParameter(lastName, "lastName");
        Intrinsics.checkNotNullParameter(firstName, "firstName");
        Intrinsics.checkNotNullParameter(firstNameKana, "firstNameKana");
        Intrinsics.checkNotNullParameter(lastNameKana, "lastNameKana");
        Intrinsics.checkNotNullParameter(relationshipCode, "relationshipCode");
        Intrinsics.checkNotNullParameter(sexCode, "sexCode");
        Intrinsics.checkNotNullParameter(birthOn, "birthOn");
        this.patientId = id;
        this.lastName = lastName;
        this.firstName = firstName;
        this.firstNameKana = firstNameKana;
        this.lastNameKana = lastNameKana;
        this.relationshipCode = relationshipCode;
        this.sexCode = sexCode;
        this.birthOn = birthOn;
        this.tel = tel;
        this.age = age;
        this.weight = weight;
    }

    public final int getAge() {
        return this.age;
    }

    public final String getBirthOn() {
        return this.birthOn;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final String getFirstNameKana() {
        return this.firstNameKana;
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
        if (!(other instanceof RestorePatient)) {
            return false;
        }
        RestorePatient restorePatient = (RestorePatient) other;
        // The comparison covers all eleven fields. The strings go through the null-tolerant
        // Intrinsics.areEqual, which matters for tel and weight.
        if (this.patientId != restorePatient.patientId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastName, restorePatient.lastName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.firstName, restorePatient.firstName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.firstNameKana, restorePatient.firstNameKana)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastNameKana, restorePatient.lastNameKana)) {
            return false;
        }
        // Enum constants are single instances, so identity comparison is a full equality check for
        // relationshipCode and sexCode.
        if (this.relationshipCode != restorePatient.relationshipCode) {
            return false;
        }
        if (this.sexCode != restorePatient.sexCode) {
            return false;
        }
        if (!Intrinsics.areEqual(this.birthOn, restorePatient.birthOn)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tel, restorePatient.tel)) {
            return false;
        }
        if (this.age != restorePatient.age) {
            return false;
        }
        if (!Intrinsics.areEqual(this.weight, restorePatient.weight)) {
            return false;
        }
        return true;
    }

    public final int getPatientId() {
        return this.patientId;
    }

    public final String getLastName() {
        return this.lastName;
    }

    public final String getLastNameKana() {
        return this.lastNameKana;
    }

    @Override
    public int hashCode() {
        // This is the 31-multiplier chain over the fields in declaration order. The enum hashes
        // are Object identity hashes, so the result can differ between process runs and is only
        // meaningful within one process.
        int result = (((((((this.patientId * 31 + this.lastName.hashCode()) * 31 + this.firstName.hashCode()) * 31 + this.firstNameKana.hashCode()) * 31 + this.lastNameKana.hashCode()) * 31 + this.relationshipCode.hashCode()) * 31 + this.sexCode.hashCode()) * 31 + this.birthOn.hashCode()) * 31;
        String tel = this.tel;
        // A null tel or weight contributes 0. For example, a null tel leaves result unchanged
        // before the next * 31 step.
        int result2 = ((result + (tel == null ? 0 : tel.hashCode())) * 31 + this.age) * 31;
        String weight = this.weight;
        return result2 + (weight == null ? 0 : weight.hashCode());
    }

    public final RelationshipTypeEnum getRelationshipCode() {
        return this.relationshipCode;
    }

    public final SexTypeEnum getSexCode() {
        return this.sexCode;
    }

    public final String getTel() {
        return this.tel;
    }

    public final String getWeight() {
        return this.weight;
    }

    @Override
    public String toString() {
        int id = this.patientId;
        String lastName = this.lastName;
        String firstName = this.firstName;
        String firstNameKana = this.firstNameKana;
        String lastNameKana = this.lastNameKana;
        RelationshipTypeEnum relationshipTypeEnum = this.relationshipCode;
        SexTypeEnum sexTypeEnum = this.sexCode;
        String birthOn = this.birthOn;
        String tel = this.tel;
        // The label prints patientId as id=, matching the constructor's parameter name rather than
        // the field.
        return "RestorePatient(id=" + id + ", lastName=" + lastName + ", firstName=" + firstName + ", firstNameKana=" + firstNameKana + ", lastNameKana=" + lastNameKana + ", relationshipCode=" + relationshipTypeEnum + ", sexCode=" + sexTypeEnum + ", birthOn=" + birthOn + ", tel=" + tel + ", age=" + this.age + ", weight=" + this.weight + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The field order written here is the wire format that Creator reads back positionally.
        out.writeInt(this.patientId);
        out.writeString(this.lastName);
        out.writeString(this.firstName);
        out.writeString(this.firstNameKana);
        out.writeString(this.lastNameKana);
        // Enums are written as name() strings, so reading depends on constant names, not their
        // declaration order. A name that is not a constant makes valueOf throw
        // IllegalArgumentException on read.
        out.writeString(this.relationshipCode.name());
        out.writeString(this.sexCode.name());
        out.writeString(this.birthOn);
        // tel may be null, and writeString records that so readString returns null in the same
        // position.
        out.writeString(this.tel);
        out.writeInt(this.age);
        out.writeString(this.weight);
    }

    public static final class Creator implements Parcelable.Creator<RestorePatient> {
        @Override
        public final RestorePatient createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Left-to-right argument evaluation makes these reads follow the write order exactly.
            // A null string in any of the five checked string positions makes the constructor
            // throw, and a null enum name makes valueOf throw NullPointerException.
            return new RestorePatient(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), RelationshipTypeEnum.valueOf(parcel.readString()), SexTypeEnum.valueOf(parcel.readString()), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readString());
        }

        @Override
        public final RestorePatient[] newArray(int size) {
            return new RestorePatient[size];
        }
    }
}
