/*
 * Holds a patient's identity and profile data and moves it through a Parcel. Enum codes are
 * written as their constant names and restored with valueOf, so renaming a constant breaks reading
 * parcels written before the rename. Nullable weight and tel are written as they are, since
 * writeString accepts null. The other strings are read back with !!. The field order in
 * writeToParcel and createFromParcel must match one for one.
 */
package com.oblevel.okusuri.rest.dto.base

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.oblevel.okusuri.enums.RelationshipTypeEnum
import com.oblevel.okusuri.enums.SexTypeEnum

@SuppressLint("ParcelCreator")
data class Patient(
    // 当該患者の id
    val id: Int,
    // 患者の苗字（漢字）
    val lastName: String,
    // 患者の名前（漢字）
    val firstName: String,
    // 患者の苗字（かな）
    val lastNameKana: String,
    // 患者の名前（かな）
    val firstNameKana: String,
    // 患者の年齢
    val age: Int = 0,
    // 患者の体重
    val weight: String? = null,
    // 患者との関係コード
    val relationshipCode: RelationshipTypeEnum,
    // 患者の性別コード
    val sexCode: SexTypeEnum,
    // 患者の生年月日
    val birthOn: String,
    // 患者のTEL電話番号
    val tel: String? = null,
) : Parcelable {

    /**
     * 患者漢字名（姓＋名）
     */
    val name: String get() {
        // Joins the kanji names with a half-width space, e.g. lastName "A" and firstName "B" give
        // "A B".
        return "$lastName $firstName"
    }

    /**
     * 苗字＋名前
     */
    fun getFileName(): String {
        // Unlike name, there is no separator here, so "A" and "B" give "AB".
        return lastName + firstName
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(lastName)
        out.writeString(firstName)
        out.writeString(lastNameKana)
        out.writeString(firstNameKana)
        out.writeInt(age)
        out.writeString(weight)
        // The enum is stored as its constant name; Creator resolves it with valueOf, which throws
        // IllegalArgumentException on a name it does not know.
        out.writeString(relationshipCode.name)
        out.writeString(sexCode.name)
        out.writeString(birthOn)
        out.writeString(tel)
    }

    class Creator : Parcelable.Creator<Patient> {
        override fun createFromParcel(parcel: Parcel): Patient {
            // age is read as a plain int, and weight and tel come back nullable without !!.
            return Patient(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString(),
                RelationshipTypeEnum.valueOf(parcel.readString()!!),
                SexTypeEnum.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<Patient?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Patient> = Creator()
    }
}
