/*
 * Request body that pairs each question item ID with the ID of the chosen choice.
 */
package com.oblevel.okusuri.rest.dto.request

/**
 * アンケートの回答JSONオブジェクトのData
 */
data class DysphagiaQuestionsAnswersParam (

    val answers:List<Answers>   //アンケートの回答データ
) {

    data class Answers(
        val questionItemId: Int,          //設問項目ID
        val choiceId:Int                //選択肢ID
    )

}
