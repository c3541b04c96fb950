package com.oblevel.okusuri.rest.dto.request

/**
 * メールアドレス更新修正JSONオブジェクトのData
 */
data class AccountEmailParam (
    val email:String              //メールアドレス
)
