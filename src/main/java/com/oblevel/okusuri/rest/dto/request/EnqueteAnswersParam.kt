/*
 * Request body with one patient ID and a list of answers per enquete item, where each answer sets
 * only the optional fields it needs and leaves the rest null.
 */
package com.oblevel.okusuri.rest.dto.request

/**
 * アンケートの回答JSONオブジェクトのData
 */
data class EnqueteAnswersParam (
    val patientId:Int,                      //患者ID
    val answers:List<QuestionList>
){

    data class QuestionList(
        val enqueteItemId:Int,              //アンケート項目ID
        val selected:Boolean?=null,         //回答_仮定の場合true
        val choiceId:Int?=null,             //回答_自由記述の場合不要
        val content:String?=null            //回答_選択式の場合不要
    )
}
