/*
 * Carries a patient's registration details for linking a device, and lets Android pass them
 * between components as a Parcelable. writeToParcel writes the fields in a fixed order and the
 * Parcel constructor reads them back in that same order, so any field that is added, removed or
 * reordered must change in both places. The nullable shopId is written as a presence flag followed
 * by its value.
 */
package com.oblevel.okusuri.rest.dto.request

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

/**
 * ログイン端末連携JSONオブジェクトのData
 */
@SuppressLint("ParcelCreator")
data class AccountsParam (
    val shopId:Int?,                                //薬局ID
    val lastName:String,                            //苗字
    val firstName: String,                          //名前
    val lastNameKana: String,                       //苗字(フリガナ)
    val firstNameKana: String,                      //名前(フリガナ)
    val sexCode: Int,                               //性別コード
    val birthOn: String,                            //生年月日
    val tel: String,                                //電話番号
    var forValidation: Boolean,                     //入力チェックのみ
    var portalPrescriptionMobileAppConnectionToken: String?=null    //接続トークン
):Parcelable{

    /**
     * Reads the values in the order writeToParcel wrote them. For shopId, the second readInt runs
     * only when the flag is nonzero: a written 1 followed by 42 gives 42, while a written 0 gives
     * null. The !! calls throw NullPointerException if a required string comes back null.
     */
    constructor(input: Parcel) : this(
        if (input.readInt() == 0) null else input.readInt(),    //shopId
        input.readString()!!,                                   //lastName
        input.readString()!!,                                   //firstName
        input.readString()!!,                                   //lastNameKana
        input.readString()!!,                                   //firstNameKana
        input.readInt(),                                        //sexCode
        input.readString()!!,                                   //birthOn
        input.readString()!!,                                   //tel
        input.readInt() != 0,                                   //forValidation
        input.readString()                                      //portalPrescriptionMobileAppConnectionToken
    )

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // shopId: 存在フラグの後に値を書き込む
        if (shopId == null) {
            // A 0 flag has no value after it, so the reader must not consume a second int.
            out.writeInt(0)
        } else {
            // A 1 flag means that exactly one more int, the shop ID, follows.
            out.writeInt(1)
            out.writeInt(shopId)
        }
        out.writeString(lastName)                                           //lastName
        out.writeString(firstName)                                          //firstName
        out.writeString(lastNameKana)                                       //lastNameKana
        out.writeString(firstNameKana)                                      //firstNameKana
        out.writeInt(sexCode)                                               //sexCode
        out.writeString(birthOn)                                            //birthOn
        out.writeString(tel)                                                //tel
        // The Boolean is stored as 1 or 0, and the reader treats any nonzero int as true.
        out.writeInt((if (forValidation) {1} else {0}))                     //forValidation
        // Written last and read without !!, so a null token survives the round trip.
        out.writeString(portalPrescriptionMobileAppConnectionToken)         //portalPrescriptionMobileAppConnectionToken
    }

    companion object CREATOR : Parcelable.Creator<AccountsParam> {
        override fun createFromParcel(parcel: Parcel): AccountsParam {
            return AccountsParam(parcel)
        }

        /**
         * Every slot starts as null and is filled by the caller.
         */
        override fun newArray(size: Int): Array<AccountsParam?> {
            return arrayOfNulls(size)
        }
    }
}
