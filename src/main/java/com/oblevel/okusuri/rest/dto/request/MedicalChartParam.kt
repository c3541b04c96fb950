package com.oblevel.okusuri.rest.dto.request

/**
 * カルテのリクエスト引数
 */
data class MedicalChartParam(
    val patientId: Int,                          //患者ID
    val answers: List<QuestionList>?          //回答リスト
){
    /**
     * アンケートリスト
     */
    data class QuestionList(
        val id: Int,                         //設問ID
        val type: Int,                       //設問タイプ
        val selected: Boolean? = null,       //直筆/選択した項目
        val check: List<CheckItem>? = null,  //選択項目(設問形式が「チェックボックス」の時のみ)
        val other: String? = null,           //その他設問の入力欄(入力があった場合のみ)
        val date: String? = null,            //授与日(設問形式が「日付」だった場合のみ)
        val pharmacist: Pharmacist? = null   //薬剤師情報(設問形式が「薬剤師選択」だった場合のみ)
    ){
        /**
         * 選択項目(設問形式が「チェックボックス」の時のみ)
         */
        data class CheckItem(
            val name: String     //選択項目
        )

        /**
         * 薬剤師情報(設問形式が「薬剤師選択」だった場合のみ)
         */
        data class Pharmacist(
            val pharmacistName: String?,   //担当薬剤師名
            val pharmacyName: String?,    //薬局名
            val tel: String?              //担当薬剤師の電話番号
        )
    }

}
