package com.oblevel.okusuri.rest.dto.request

/**
 * パスワード認証JSONオブジェクトのData
 */
data class AuthPasswordParam (
    val email:String,               //メールアドレス
    val password:String             //パスワード
)
