package com.oblevel.okusuri.rest.dto.request

/**
 * お薬手帳常時提示設定登録のリクエスト引数
 */
data class MedicalNotebookAlwaysPresentationParam(
    val present: Boolean     // 常時提示設定
)
