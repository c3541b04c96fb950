/*
 * Compares by value and passes through a Parcel as three strings in field order: dayName, openTime
 * and the color constant's name. Creator.createFromParcel reads them back in that same order.
 */
package app.model.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.oblevel.okusuri.enums.OpeningDateColorEnum;

import kotlin.jvm.internal.Intrinsics;

/**
 * A day label, an opening-time string and a colour enum. All three are passed to Intrinsics.checkNotNullParameter in the
 * constructor, and hashCode and writeToParcel use them without a null test.
 */
public final class WeeklyOpeningTime implements Parcelable {
    public static final Parcelable.Creator<WeeklyOpeningTime> CREATOR = new Creator();
    private final String dayName;
    private final String openTime;
    private final OpeningDateColorEnum color;

    public WeeklyOpeningTime(String dayName, String openTime, OpeningDateColorEnum color) {
        Intrinsics.checkNotNullParameter(dayName, "dayName");
        Intrinsics.checkNotNullParameter(openTime, "openTime");
        Intrinsics.checkNotNullParameter(color, "color");
        this.dayName = dayName;
        this.openTime = openTime;
        this.color = color;
    }

    public final OpeningDateColorEnum getColor() {
        return this.color;
    }

    public final String getDayName() {
        return this.dayName;
    }

    public final String getOpenTime() {
        return this.openTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WeeklyOpeningTime)) {
            return false;
        }
        WeeklyOpeningTime weeklyOpeningTime = (WeeklyOpeningTime) other;
        if (!Intrinsics.areEqual(this.dayName, weeklyOpeningTime.dayName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.openTime, weeklyOpeningTime.openTime)) {
            return false;
        }
        // Enum constants are single instances, so != fully decides equality for color.
        if (this.color != weeklyOpeningTime.color) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Equal to (dayName * 31 + openTime) * 31 + color. For example, string hashes 1 and 2 give
        // 33 * 31 = 1023 before color is added. The enum contributes its identity hash, so the
        // total can differ between process runs.
        return this.color.hashCode() + ((this.openTime.hashCode() + (this.dayName.hashCode() * 31)) * 31);
    }

    @Override
    public String toString() {
        String dayName = this.dayName;
        String openTime = this.openTime;
        return "RestoreWeeklyOpeningTimes(dayName=" + dayName + ", openTime=" + openTime + ", color=" + this.color + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.dayName);
        out.writeString(this.openTime);
        // color is stored by name, so reading depends on constant names, not declaration order.
        out.writeString(this.color.name());
    }

    public static final class Creator implements Parcelable.Creator<WeeklyOpeningTime> {
        @Override
        public final WeeklyOpeningTime createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Left-to-right argument evaluation keeps the three reads in write order. A null
            // dayName or openTime makes the constructor throw, and valueOf throws
            // IllegalArgumentException for an unknown name or NullPointerException for null.
            return new WeeklyOpeningTime(parcel.readString(), parcel.readString(), OpeningDateColorEnum.valueOf(parcel.readString()));
        }

        @Override
        public final WeeklyOpeningTime[] newArray(int size) {
            return new WeeklyOpeningTime[size];
        }
    }
}
