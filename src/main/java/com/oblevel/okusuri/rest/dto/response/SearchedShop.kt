package com.oblevel.okusuri.rest.dto.response

import android.annotation.SuppressLint
import android.os.Parcelable
import com.oblevel.okusuri.rest.base.CommonResponse
import com.oblevel.okusuri.rest.dto.base.WeeklyOpeningTimes
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the CREATOR, so the lint warning is suppressed. Latitude and longitude are
 * strings and must be parsed before numeric use.
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class SearchedShop(
    val id: Int,
    val name: String,
    val branchName: String,
    val todayOpeningTime: String,
    val weeklyOpeningTimes: List<WeeklyOpeningTimes>,
    val address: String,
    val distance: Double,
    val tel: String,
    val latitude: String,
    val longitude: String
) : CommonResponse(), Parcelable
