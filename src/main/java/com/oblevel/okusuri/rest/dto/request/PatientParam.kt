/*
 * Carries patient names and kana names, relationship and sex as enums, and birthOn as a string;
 * age defaults to 0, weight and tel to null.
 */
package com.oblevel.okusuri.rest.dto.request

import com.oblevel.okusuri.enums.RelationshipTypeEnum
import com.oblevel.okusuri.enums.SexTypeEnum

data class PatientParam(
    val lastName: String,
    val firstName: String,
    val lastNameKana: String,
    val firstNameKana: String,
    val age: Int = 0,
    val weight: String? = null,
    val relationshipCode: RelationshipTypeEnum,
    val sexCode: SexTypeEnum,
    val birthOn: String,
    val tel: String? = null
)
