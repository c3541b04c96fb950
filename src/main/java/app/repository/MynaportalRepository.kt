/*
 * Wraps the Mynaportal medication notebook endpoints for one patient. They export XML as a file
 * URL, save a portal token, list imported XML files, upload XML, read an import result and commit
 * a notebook by XML file id. Each method passes its arguments straight to one injected API.
 */
package app.repository

import app.api.MynaportalImportCommitApi
import app.api.MynaportalImportTransactionApi
import app.api.MynaportalImportedXmlFilesApi
import app.api.MynaportalTokenApi
import app.api.MynaportalXmlFileApi
import app.api.MynaportalXmlImportApi
import com.oblevel.okusuri.model.base.LoadingGuard
import com.oblevel.okusuri.rest.dto.request.MynaportalNotebooksXmlImportParam
import com.oblevel.okusuri.rest.dto.request.MynaportalTokenParam

class MynaportalRepository(
    private val mynaportalNotebooksImportTransactionApi: MynaportalImportTransactionApi,
    private val mynaportalTokenApi: MynaportalTokenApi,
    private val mynaportalNotebooksRegisterApi: MynaportalImportCommitApi,
    private val mynaportalNotebookXmlFilesApi: MynaportalImportedXmlFilesApi,
    private val mynaportalNotebookXmlExportApi: MynaportalXmlFileApi,
    private val mynaportalNotebooksXmlImportApi: MynaportalXmlImportApi
) : LoadingGuard() {


    /**
     * XMLファイル取得
     */
    suspend fun exportNotebookXml(patientId: Int, medicalInstitutionCode: String) = mynaportalNotebookXmlExportApi.fetchXmlFileUrl(
        patientId = patientId,
        slug = medicalInstitutionCode
    )

    /**
     * マイナポータルトークンの登録
     */
    suspend fun registerToken(patientId: Int, param: MynaportalTokenParam) {
        mynaportalTokenApi.createMynaportalToken(patientId, param)
    }


    /**
     * インポートしたXMLファイル一覧
     */
    suspend fun getNotebookXmlFiles(patientId: Int) = mynaportalNotebookXmlFilesApi.fetchImportedXmlFiles(patientId)

    /**
     * XMLファイルのインポート
     */
    suspend fun importNotebookXml(
        patientId: Int,
        param: MynaportalNotebooksXmlImportParam
    ) {
        mynaportalNotebooksXmlImportApi.uploadXmlImport(patientId, param)
    }

    /**
     * API連携のインポート結果
     */
    suspend fun getImportResult(patientId: Int) =
        mynaportalNotebooksImportTransactionApi.createImportTransaction(patientId).mynaportalImportResult

    /**
     * マイナポータルお薬手帳の登録
     */
    suspend fun registerNotebook(patientId: Int, xmlFileId: String) {
        // xmlFileId is passed unchanged to commitImportTransaction, and its result is not returned
        // because the block body yields Unit.
        mynaportalNotebooksRegisterApi.commitImportTransaction(patientId, xmlFileId)
    }
}
