/*
 * Questionnaire response for a patient, with an answered flag and questions, each listing choices
 * plus an optional answered choice id.
 */
package com.oblevel.okusuri.rest.dto.response

import com.oblevel.okusuri.rest.base.CommonResponse

data class Dysphagia(val patientName: String, val description: String?,
  val answered: Boolean, val questions: List<Questions>): CommonResponse() {
  data class Questions(val id: Int, val title: String, val choices: List<Choices>,
                       val answeredChoiceId: Int?) {
    data class Choices(val id: Int, val content: String)
  }
}
