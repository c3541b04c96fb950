/*
 * Describes a favorite shop and makes it Parcelable by hand. writeToParcel writes every field in
 * declaration order, and the nested Creator reads them back in exactly that order, so both sides
 * must change together. Booleans travel as 1/0 ints, the opening-times list as a count followed by
 * each entry, and the status enum by its name.
 */
package com.oblevel.okusuri.rest.dto.base

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.oblevel.okusuri.enums.OperationStatusTypeEnum
import com.oblevel.okusuri.rest.base.CommonResponse

@SuppressLint("ParcelCreator")
data class FavoriteShop(
        val id: Int,
        val logoUrl: String,
        val iconUrl: String,
        val shopName: String,
        val branchName: String?,
        val todayOpeningTime: String,
        val tel: String,
        val address: String,
        val longitude: String?,
        val latitude: String?,
        val enableCheckedIn: Boolean,
        val enableNumbering: Boolean,
        val openShopRemark: String?,
        val enableChat: Boolean,
        val chatableHour: String,
        val homepageUrl: String,
        val autoShareToReceiptComputer: Boolean,
        val alwaysPresentMedicalNotebook: Boolean,
        val weeklyOpeningTimes: List<WeeklyOpeningTimes>,
        val operationStatus: OperationStatusTypeEnum,
        val supportElectronicPrescription: Boolean,
        val enableMedicalNotebookAutoRegistration: Boolean
) : CommonResponse(), Parcelable {

    /**
     * Joins shop and branch with a space, so "Main" and "East" give "Main East"; a null branch
     * yields shopName alone.
     */
    val name: String
        get() = branchName?.let { "$shopName $it" } ?: shopName

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(logoUrl)
        out.writeString(iconUrl)
        out.writeString(shopName)
        // Nullable strings are written as they are; writeString accepts null and readString
        // returns it.
        out.writeString(branchName)
        out.writeString(todayOpeningTime)
        out.writeString(tel)
        out.writeString(address)
        out.writeString(longitude)
        out.writeString(latitude)
        out.writeInt(if (enableCheckedIn) 1 else 0)
        out.writeInt(if (enableNumbering) 1 else 0)
        out.writeString(openShopRemark)
        out.writeInt(if (enableChat) 1 else 0)
        out.writeString(chatableHour)
        out.writeString(homepageUrl)
        out.writeInt(if (autoShareToReceiptComputer) 1 else 0)
        out.writeInt(if (alwaysPresentMedicalNotebook) 1 else 0)
        // The size prefix tells createFromParcel how many WeeklyOpeningTimes entries follow.
        out.writeInt(weeklyOpeningTimes.size)
        weeklyOpeningTimes.forEach {
            it.writeToParcel(out, flags)
        }
        // valueOf on the reading side throws IllegalArgumentException if this name matches no
        // constant.
        out.writeString(operationStatus.name)
        out.writeInt(if (supportElectronicPrescription) 1 else 0)
        out.writeInt(if (enableMedicalNotebookAutoRegistration) 1 else 0)
    }

    class Creator : Parcelable.Creator<FavoriteShop> {
        override fun createFromParcel(parcel: Parcel): FavoriteShop {
            // Non-null fields are read with !!, so a null string where a value is expected throws
            // NullPointerException.
            return FavoriteShop(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                mutableListOf<WeeklyOpeningTimes>().apply {
                    // Reads the count written before the list, then decodes that many entries; a
                    // count of 0 gives an empty list.
                    parcel.readInt().also { count ->
                        repeat(count) {
                            add(WeeklyOpeningTimes.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                OperationStatusTypeEnum.valueOf(parcel.readString()!!),
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<FavoriteShop?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FavoriteShop> = Creator()
    }
}
