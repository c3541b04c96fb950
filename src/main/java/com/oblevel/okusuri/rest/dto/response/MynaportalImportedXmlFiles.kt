/*
 * Wraps a list of imported XML file records as a CommonResponse. It flattens them into a Parcel as
 * a count followed by each element's fields in sequence.
 */
package com.oblevel.okusuri.rest.dto.response

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.oblevel.okusuri.rest.base.CommonResponse

@SuppressLint("ParcelCreator")
data class MynaportalImportedXmlFiles(
    val importedXmlFiles: List<MynaportalImportedXmlFile>
): CommonResponse(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        val importedXmlFilesSize = importedXmlFiles.size
        // The leading count tells createFromParcel how many elements to read; for example, two
        // files give 2 followed by two five-string records.
        out.writeInt(importedXmlFilesSize)
        for (importedXmlFile in importedXmlFiles)
            importedXmlFile.writeToParcel(out, flags)
    }

    companion object CREATOR : Parcelable.Creator<MynaportalImportedXmlFiles> {
        override fun createFromParcel(parcel: Parcel): MynaportalImportedXmlFiles {
            val importedXmlFilesSize = parcel.readInt()
            val importedXmlFiles = ArrayList<MynaportalImportedXmlFile>(importedXmlFilesSize)
            for (i in 0 until importedXmlFilesSize) {
                // Delegates to the element creator, which consumes exactly the fields that its
                // writeToParcel wrote.
                importedXmlFiles.add(MynaportalImportedXmlFile.CREATOR.createFromParcel(parcel))
            }
            return MynaportalImportedXmlFiles(importedXmlFiles)
        }

        override fun newArray(size: Int): Array<MynaportalImportedXmlFiles?> {
            return arrayOfNulls(size)
        }
    }
}
