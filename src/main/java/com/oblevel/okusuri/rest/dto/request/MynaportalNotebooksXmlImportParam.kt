/*
 * Pairs a file name with its raw bytes; the generated equals and hashCode compare the ByteArray by
 * reference, not content.
 */
package com.oblevel.okusuri.rest.dto.request

data class MynaportalNotebooksXmlImportParam(
    val fileName: String,
    val binary: ByteArray,
)
