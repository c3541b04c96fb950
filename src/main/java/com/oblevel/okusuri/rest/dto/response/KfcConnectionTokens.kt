/*
 * Pairs nullable shop and patient connection objects, so either may be absent.
 */
package com.oblevel.okusuri.rest.dto.response

import com.oblevel.okusuri.rest.base.CommonResponse

data class KfcConnectionTokens(val shop: ConnectionRegisterShop?, val patient: ConnectionRegisterPatient?) :
    CommonResponse()
