package com.oblevel.okusuri.rest.dto.request

/**
 * 引き継ぎコード発行JSONオブジェクトのData
 */
data class AccountBackupsParam (
    val email:String,               //メールアドレス
    val password:String             //パスワード
)
