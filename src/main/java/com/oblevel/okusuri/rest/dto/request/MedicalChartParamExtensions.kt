@file:JvmName("MedicalChartParamKtx")
package com.oblevel.okusuri.rest.dto.request

// Kotlin callers write param.toJAHIS(); the conversion stays in MedicalChartParamKt.

fun MedicalChartParam.toJAHIS(): String? = MedicalChartParamKt.toJAHIS(this)
