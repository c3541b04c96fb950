package com.oblevel.okusuri.rest.dto.response

import android.annotation.SuppressLint
import android.os.Parcelable
import com.oblevel.okusuri.rest.base.CommonResponse
import kotlinx.parcelize.Parcelize

/**
 * code is optional and defaults to null, so callers must handle its absence.
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class Shop(
    val id: Int,
    val name: String,
    val code: String? = null
) : CommonResponse(), Parcelable
