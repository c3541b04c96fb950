/*
 * Response that combines favorite shops, patients, a device id and an electronic prescription
 * description text.
 */
package com.oblevel.okusuri.rest.dto.response

import com.oblevel.okusuri.rest.base.CommonResponse
import com.oblevel.okusuri.rest.dto.base.FavoriteShop
import com.oblevel.okusuri.rest.dto.base.Patient

/**
 * Both lists and both strings are declared non-null.
 */
data class Top(val favoriteShops: List<FavoriteShop>,
               val patients: List<Patient>,
               val deviceId: String,
               val electronicPrescriptionDescription: String) : CommonResponse()
