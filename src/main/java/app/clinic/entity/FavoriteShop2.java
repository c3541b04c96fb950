/*
 * Pairs one shop's basic information with its list of weekly opening times and exposes them
 * through MedicineGroup: getDetail returns the information and getItems returns the list. Both
 * parts must be non-null when the object is built and are never reassigned. Equality, hashing and
 * text output all use the pair.
 */
package app.clinic.entity;

import app.medicine.model.MedicineGroup;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class FavoriteShop2 implements MedicineGroup {
    private final FavoriteShopBasicInformation basicInformation;
    private final List weeklyOpeningTimes;

    /**
     * Kotlin's parameter check rejects a null argument at once. That is why hashCode below can
     * dereference both fields with no null tests.
     */
    public FavoriteShop2(FavoriteShopBasicInformation basicInformation, List weeklyOpeningTimes) {
        Intrinsics.checkNotNullParameter(basicInformation, "basicInformation");
        Intrinsics.checkNotNullParameter(weeklyOpeningTimes, "weeklyOpeningTimes");
        this.basicInformation = basicInformation;
        this.weeklyOpeningTimes = weeklyOpeningTimes;
    }

    @Override
    public List getItems() {
        // Returns the list given to the constructor, not a copy. If that list is mutable, changes
        // made through it show up in equals and hashCode.
        return this.weeklyOpeningTimes;
    }

    @Override
    public FavoriteShopBasicInformation getDetail() {
        return this.basicInformation;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FavoriteShop2)) {
            return false;
        }
        FavoriteShop2 favoriteShopEntityImpl = (FavoriteShop2) obj;
        if (!Intrinsics.areEqual(this.basicInformation, favoriteShopEntityImpl.basicInformation)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.weeklyOpeningTimes, favoriteShopEntityImpl.weeklyOpeningTimes)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the two hashes with the usual multiplier 31 and no null branches, since the
        // constructor rejected nulls. Example: a detail hash of 10 and a list hash of 4 give
        // 10*31+4 = 314.
        return (this.basicInformation.hashCode() * 31) + this.weeklyOpeningTimes.hashCode();
    }

    @Override
    public String toString() {
        FavoriteShopBasicInformation favoriteShopBasicInformationEntityImpl = this.basicInformation;
        List list = this.weeklyOpeningTimes;
        // The leading label is a fixed literal and is not taken from the class name.
        return "FavoriteShopEntityImpl(basicInformation=" + favoriteShopBasicInformationEntityImpl + ", weeklyOpeningTimes=" + list + ")";
    }
}
