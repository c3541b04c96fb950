package com.oblevel.okusuri.rest.dto.request

/**
 * ご相談回答送信のリクエスト引数
 */
data class FollowUpAnswersParam(
    val answers: List<Answers>,  //アンケートリスト
){
    /**
     * リスト
     */
    data class Answers(
        val id: Int,                  //設問ID
        val selectedBoolean: Boolean? = null,           //真偽値選択時の回答(当該タイプの場合以外は渡さない)
        val selectedChoices: List<String>? = null,      //テキスト選択時の回答(当該タイプの場合以外は渡さない)
        val inputtedText: String? = null,               //テキスト入力時の回答(当該タイプの場合以外は渡さない)
    )
}
