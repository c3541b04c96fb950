/*
 * Holds only a nullable shop connection object, so callers must handle its absence.
 */
package com.oblevel.okusuri.rest.dto.response

import com.oblevel.okusuri.rest.base.CommonResponse

data class KfcConnectionTokensShop(val shop: ConnectionAdditionalShop?) : CommonResponse()
