/*
 * Holds one weekday entry of a shop's opening hours: its own id, the id of the owning shop, the
 * hours text, the day's name and a colour string. Through DosageInfo, getPrimaryName gives the day
 * name, getSecondaryName the hours and getTag the colour. All three strings are required at
 * construction, so equality and hashing need no null handling.
 */
package app.clinic.entity;

import app.medicine.model.DosageInfo;
import kotlin.jvm.internal.Intrinsics;

public final class FavoriteShopWeeklyOpeningTime implements DosageInfo {

    private final int id;
    /**
     * Links the entry to a shop by number only. This class does not check it against any
     * FavoriteShopBasicInformation id.
     */
    private final int shopId;
    private final String openTime;
    private final String dayName;
    private final String color;

    public FavoriteShopWeeklyOpeningTime(int id, int shopId, String openTime, String dayName, String color) {
        Intrinsics.checkNotNullParameter(openTime, "openTime");
        Intrinsics.checkNotNullParameter(dayName, "dayName");
        Intrinsics.checkNotNullParameter(color, "color");
        this.id = id;
        this.shopId = shopId;
        this.openTime = openTime;
        this.dayName = dayName;
        this.color = color;
    }

    @Override
    public String getPrimaryName() {
        return this.dayName;
    }

    @Override
    public String getSecondaryName() {
        return this.openTime;
    }

    @Override
    public String getTag() {
        return this.color;
    }

    public int getId() {
        return this.id;
    }

    public int getShopId() {
        return this.shopId;
    }

    /**
     * Two entries are equal only when all five fields match. Identical hours for the same day
     * still differ if their ids differ.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FavoriteShopWeeklyOpeningTime)) {
            return false;
        }
        FavoriteShopWeeklyOpeningTime favoriteShopWeeklyOpeningTime = (FavoriteShopWeeklyOpeningTime) obj;
        if (this.id != favoriteShopWeeklyOpeningTime.id) {
            return false;
        }
        if (this.shopId != favoriteShopWeeklyOpeningTime.shopId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.openTime, favoriteShopWeeklyOpeningTime.openTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dayName, favoriteShopWeeklyOpeningTime.dayName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.color, favoriteShopWeeklyOpeningTime.color)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: id 1 and shopId 2 give (1*31+2)*31 = 1023. The openTime hash is added to that,
        // and then two more rounds of *31 bring in dayName and color.
        return (((((((this.id * 31) + this.shopId) * 31) + this.openTime.hashCode()) * 31) + this.dayName.hashCode()) * 31) + this.color.hashCode();
    }

    @Override
    public String toString() {
        int id = this.id;
        int shopId = this.shopId;
        String openTime = this.openTime;
        String dayName = this.dayName;
        String color = this.color;
        return "FavoriteShopWeeklyOpeningTimeEntityImpl(id=" + id + ", shopId=" + shopId + ", openTime=" + openTime + ", dayName=" + dayName + ", color=" + color + ")";
    }
}
