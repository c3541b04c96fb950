/*
 * Response body with two patient lists: subscribed patients and requestable patients.
 */
package com.oblevel.okusuri.rest.dto.response

import com.oblevel.okusuri.rest.base.CommonResponse

data class MedicalNotebookAutoRegistrationPatients(
    val subscribedPatients: List<SubscribedPatient>,
    val requestablePatients: List<RequestablePatient>
) : CommonResponse()
