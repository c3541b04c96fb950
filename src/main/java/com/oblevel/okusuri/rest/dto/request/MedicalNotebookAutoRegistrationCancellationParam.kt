package com.oblevel.okusuri.rest.dto.request

/**
 * お薬手帳自動登録解除のリクエスト引数
 */
data class MedicalNotebookAutoRegistrationCancellationParam(
    val patientId: Int // 患者ID
)
