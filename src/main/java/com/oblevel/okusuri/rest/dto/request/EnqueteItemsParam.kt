package com.oblevel.okusuri.rest.dto.request

/**
 * アンケートのエントリポイントのリクエスト引数
 */
data class EnqueteItemsParam(
    val patientId: Int,    //患者ID
    val enqueteId: Int,  //アンケートID
)
