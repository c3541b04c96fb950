/*
 * Response whose entries each wrap one notebook.
 */
package com.oblevel.okusuri.rest.dto.response

import com.oblevel.okusuri.rest.base.CommonResponse
import com.oblevel.okusuri.rest.dto.base.Notebook

data class MedicalNotebookBulkImports(val data: List<Data>) : CommonResponse() {
    /**
     * notebook is a nullable var, so an entry may have no notebook.
     */
    data class Data(var notebook: Notebook?)
}
