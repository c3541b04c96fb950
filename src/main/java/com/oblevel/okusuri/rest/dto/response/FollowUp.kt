/*
 * Carries a patient name, an answered flag, a description and the questions to show, each typed by
 * FollowUpQuestionTypeEnum with its own texts and choices.
 */
package com.oblevel.okusuri.rest.dto.response

import com.oblevel.okusuri.enums.FollowUpQuestionTypeEnum
import com.oblevel.okusuri.rest.base.CommonResponse

data class FollowUp(
    val patientName: String,
    val answered: Boolean,
    val description: String,
    val questions: List<Questions>,
) : CommonResponse() {
    data class Questions(
        val id: Int,
        val typeCode: FollowUpQuestionTypeEnum,
        val title: String,
        val placeholder: String,
        val booleanTrueText: String,
        val booleanFalseText: String,
        val choices: List<String>,
        val answer: Answer?,
    ) {
        /**
         * Renders the Int id as text; for example, id 7 gives "7".
         */
        val displayId: String
            get() = "$id"

        /**
         * Answer uses a String id, unlike the Int question id, and may be null on a question.
         */
        data class Answer(
            val id: String,
            val selectedBoolean: Boolean,
            val selectedChoices: List<String>,
            val inputtedText: String?,
        )
    }
}
