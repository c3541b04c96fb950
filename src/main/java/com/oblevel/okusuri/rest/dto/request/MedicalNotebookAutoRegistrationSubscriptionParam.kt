package com.oblevel.okusuri.rest.dto.request

/**
 * お薬手帳自動登録購読のリクエスト引数
 */
data class MedicalNotebookAutoRegistrationSubscriptionParam(
    val patientIds: List<Int> // 患者ID配列
)
