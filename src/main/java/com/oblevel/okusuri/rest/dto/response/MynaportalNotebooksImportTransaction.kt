package com.oblevel.okusuri.rest.dto.response

import com.oblevel.okusuri.rest.base.CommonResponse

/**
 * Response that carries a single MynaportalImportResult as its whole payload.
 */
data class MynaportalNotebooksImportTransaction(
    val mynaportalImportResult: MynaportalImportResult
): CommonResponse()
