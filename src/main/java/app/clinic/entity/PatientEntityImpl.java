/*
 * Immutable patient record. It holds an id, names with their kana forms, sex and relationship
 * codes, a birth-date string, an age, a weight string and a phone number, exposed through
 * PatientEntity. The constructor null-checks the four name fields and birthOn, while weight and
 * tel may be null. equals compares all eleven fields in constructor order. hashCode folds them in
 * that same order, with null weight or tel adding 0.
 */
package app.clinic.entity;

import app.medicine.model.PatientEntity;
import kotlin.jvm.internal.Intrinsics;

public final class PatientEntityImpl implements PatientEntity {
    /**
     * Age and birthOn are stored separately. Nothing here derives one from the other, and equals
     * requires both to match.
     */
    private final int age;
    private final String birthOn;
    private final String firstName;
    private final String firstNameKana;
    private final int id;
    private final String lastName;
    private final String lastNameKana;
    private final int relationshipCode;
    private final int sexCode;
    private final String tel;
    /**
     * Weight is held as nullable text, not a number. Equality is textual, so "60" and "60.0"
     * differ.
     */
    private final String weight;

    /**
     * The parameter order differs from the field declaration order. equals and hashCode follow
     * this parameter order.
     */
    public PatientEntityImpl(int id, String lastName, String firstName, String lastNameKana, String firstNameKana, int sexCode, String birthOn, int age, String weight, int relationshipCode, String tel) {
        Intrinsics.checkNotNullParameter(lastName, "lastName");
        Intrinsics.checkNotNullParameter(firstName, "firstName");
        Intrinsics.checkNotNullParameter(lastNameKana, "lastNameKana");
        Intrinsics.checkNotNullParameter(firstNameKana, "firstNameKana");
        // Five arguments are null-checked here. weight and tel are not, and their getters can
        // return null.
        Intrinsics.checkNotNullParameter(birthOn, "birthOn");
        this.id = id;
        this.lastName = lastName;
        this.firstName = firstName;
        this.lastNameKana = lastNameKana;
        this.firstNameKana = firstNameKana;
        this.sexCode = sexCode;
        this.birthOn = birthOn;
        this.age = age;
        this.weight = weight;
        this.relationshipCode = relationshipCode;
        this.tel = tel;
    }

    @Override
    public String getTel() {
        return this.tel;
    }

    @Override
    public int getSexCode() {
        return this.sexCode;
    }

    @Override
    public String getFirstNameKana() {
        return this.firstNameKana;
    }

    @Override
    public String getBirthOn() {
        return this.birthOn;
    }

    @Override
    public int getAge() {
        return this.age;
    }

    @Override
    public String getWeight() {
        return this.weight;
    }

    @Override
    public int getRelationshipCode() {
        return this.relationshipCode;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PatientEntityImpl)) {
            return false;
        }
        PatientEntityImpl patientEntityImpl = (PatientEntityImpl) obj;
        if (this.id != patientEntityImpl.id) {
            return false;
        }
        // The name and kana fields are compared as exact strings. The null-safe helper is used
        // even though the constructor rejected nulls for them.
        if (!Intrinsics.areEqual(this.lastName, patientEntityImpl.lastName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.firstName, patientEntityImpl.firstName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastNameKana, patientEntityImpl.lastNameKana)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.firstNameKana, patientEntityImpl.firstNameKana)) {
            return false;
        }
        // The codes are plain ints compared by value.
        if (this.sexCode != patientEntityImpl.sexCode) {
            return false;
        }
        if (!Intrinsics.areEqual(this.birthOn, patientEntityImpl.birthOn)) {
            return false;
        }
        if (this.age != patientEntityImpl.age) {
            return false;
        }
        if (!Intrinsics.areEqual(this.weight, patientEntityImpl.weight)) {
            return false;
        }
        if (this.relationshipCode != patientEntityImpl.relationshipCode) {
            return false;
        }
        if (Intrinsics.areEqual(this.tel, patientEntityImpl.tel)) {
            return true;
        }
        return false;
    }

    @Override
    public String getLastNameKana() {
        return this.lastNameKana;
    }

    @Override
    public int getId() {
        return this.id;
    }

    @Override
    public String getFirstName() {
        return this.firstName;
    }

    @Override
    public int hashCode() {
        // Folds the first seven fields with the 31 multiplier. The four name strings and birthOn
        // are hashed directly because they cannot be null. sexCode is added as a raw int.
        int hashCode = (((((((((((this.id * 31) + this.lastName.hashCode()) * 31) + this.firstName.hashCode()) * 31) + this.lastNameKana.hashCode()) * 31) + this.firstNameKana.hashCode()) * 31) + this.sexCode) * 31) + this.birthOn.hashCode();
        int age = this.age;
        String weight = this.weight;
        // telHash stays 0 when tel is null, matching the zero used for a null weight.
        int telHash = 0;
        // Continues the fold with age, weight (0 if null) and relationshipCode. Both ints are
        // added as raw values.
        int withRelationship = (((((hashCode * 31) + age) * 31) + (weight == null ? 0 : weight.hashCode())) * 31) + this.relationshipCode;
        String tel = this.tel;
        if (tel != null) {
            telHash = tel.hashCode();
        }
        // Adding tel last completes the order id, names, kana names, sexCode, birthOn, age,
        // weight, relationshipCode, tel. This is the same order equals uses.
        return (withRelationship * 31) + telHash;
    }

    @Override
    public String getLastName() {
        return this.lastName;
    }

    /**
     * The output includes every field, among them the names, the birth date and the phone number.
     */
    @Override
    public String toString() {
        int id = this.id;
        String lastName = this.lastName;
        String firstName = this.firstName;
        String lastNameKana = this.lastNameKana;
        String firstNameKana = this.firstNameKana;
        int sexCode = this.sexCode;
        String birthOn = this.birthOn;
        int age = this.age;
        String weight = this.weight;
        int relationshipCode = this.relationshipCode;
        String tel = this.tel;
        StringBuilder sb = new StringBuilder();
        sb.append("PatientEntityImpl(id=");
        sb.append(id);
        sb.append(", lastName=");
        sb.append(lastName);
        sb.append(", firstName=");
        sb.append(firstName);
        sb.append(", lastNameKana=");
        sb.append(lastNameKana);
        sb.append(", firstNameKana=");
        sb.append(firstNameKana);
        sb.append(", sexCode=");
        sb.append(sexCode);
        sb.append(", birthOn=");
        sb.append(birthOn);
        sb.append(", age=");
        sb.append(age);
        sb.append(", weight=");
        sb.append(weight);
        sb.append(", relationshipCode=");
        sb.append(relationshipCode);
        sb.append(", tel=");
        sb.append(tel);
        sb.append(")");
        return sb.toString();
    }
}
