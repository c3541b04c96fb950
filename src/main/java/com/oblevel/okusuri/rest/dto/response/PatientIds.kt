/*
 * Wraps a list of integer patient ids in one response object.
 */
package com.oblevel.okusuri.rest.dto.response

data class PatientIds(val patientIds: List<Int>)
