package com.oblevel.okusuri.rest.dto.request

/**
 * お薬手帳一括登録のリクエスト引数
 */
data class MedicalNotebookBulkImportPostParam(
    val notebooks: List<MedicalNotebookPostParam>     // お薬手帳
)
