package com.oblevel.okusuri.rest.dto.request

/**
 * ワンタイムパスコード認証JSONオブジェクトのData
 */
data class AuthOneTimePassCodeParam (
    val tfaToken:String,            //ワンタイムトークン
    val otpCode:String              //ワンタイムパスコード
)
