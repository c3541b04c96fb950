package com.oblevel.okusuri.rest.dto.request

import com.google.gson.annotations.SerializedName

/**
 * 実行環境連携URLの端末連携JSONオブジェクトのData
 */
data class DynamicLinkConnectionParam (
    @SerializedName("portal_prescription_mobile_app_connection_token")
    val connectionToken:String      //連携用トークン
)
