/*
 * Carries one shop's id, name and optional sub name, together with a patient list, between screens
 * as a Parcelable. writeToParcel and createFromParcel must keep the same field order, because a
 * Parcel holds no field names.
 */
package model

import android.os.Parcel
import android.os.Parcelable
import com.oblevel.okusuri.rest.dto.response.RequestablePatient

/**
 * A pharmacy's notebook auto-registration request: the shop (id, name, branch as sub name) and
 * the patients that can be requested. Passed to MedicineNotebookAutoRegistrationRequestActivity.
 */
class AutoRegistrationRequest(
    selectShopId: Int,
    selectShopName: String,
    selectShopAddress: String?,
    val patients: List<RequestablePatient>
) : Parcelable {

    val id: Int = selectShopId

    val name: String = selectShopName

    val subName: String? = selectShopAddress

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(name)
        out.writeString(subName)
        out.writeTypedList(patients)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AutoRegistrationRequest> = object : Parcelable.Creator<AutoRegistrationRequest> {
            // Reads id, name, subName and patients in writeToParcel's order. Both !! hold for
            // parcels written there, since name and the list are never written as null.
            override fun createFromParcel(parcel: Parcel): AutoRegistrationRequest = AutoRegistrationRequest(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.createTypedArrayList(RequestablePatient.CREATOR)!!
            )

            override fun newArray(size: Int): Array<AutoRegistrationRequest?> = arrayOfNulls(size)
        }
    }
}
