/*
 * Groups per-key error message lists, an optional error type and a mutable finish flag.
 */
package com.oblevel.okusuri.rest.base

import com.oblevel.okusuri.enums.ErrorTypeEnum

data class Errors(
        var finish: Boolean = false,
        val errors: Map<String, List<String>> = HashMap(),
        val errorType: ErrorTypeEnum? = null)
