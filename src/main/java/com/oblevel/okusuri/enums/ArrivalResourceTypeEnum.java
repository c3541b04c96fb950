/*
 * Kind of the newest unread item a favourite pharmacy has for the user, as sent in
 * new_arrivals feed.resource_type. None is used when there is no feed.
 */
package com.oblevel.okusuri.enums;

import com.google.gson.annotations.SerializedName;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * 新着情報のリソース種別
 */
public enum ArrivalResourceTypeEnum {
    @SerializedName("None")             None,
    @SerializedName("Announcement")     Announcement,
    @SerializedName("FollowUpQuestion") FollowUpQuestion;

    private static final EnumEntries<ArrivalResourceTypeEnum> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
