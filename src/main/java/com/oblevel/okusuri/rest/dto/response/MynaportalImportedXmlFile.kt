/*
 * Describes one imported XML file by its optional begin and end months, its import date string,
 * its import source type and its slug. Hand-written Parcelable methods let it cross an Android
 * Parcel, and MynaportalImportedXmlFiles writes and reads each element inline through them.
 */
package com.oblevel.okusuri.rest.dto.response

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.oblevel.okusuri.enums.MynaportalXmlFileImportTypeEnum

@SuppressLint("ParcelCreator")
data class MynaportalImportedXmlFile(
    val importPeriodBeginMonth: String?,
    val importPeriodEndMonth: String?,
    val importedOn: String,
    val importFromType: MynaportalXmlFileImportTypeEnum,
    val slug: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(importPeriodBeginMonth)
        out.writeString(importPeriodEndMonth)
        out.writeString(importedOn)
        // The enum goes in by its name and comes back through valueOf, so the writer and the
        // reader must use the same constant names.
        out.writeString(importFromType.name)
        out.writeString(slug)
    }

    companion object CREATOR : Parcelable.Creator<MynaportalImportedXmlFile> {
        override fun createFromParcel(parcel: Parcel): MynaportalImportedXmlFile {
            return MynaportalImportedXmlFile(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                MynaportalXmlFileImportTypeEnum.valueOf(parcel.readString()!!),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<MynaportalImportedXmlFile?> {
            return arrayOfNulls(size)
        }
    }
}
