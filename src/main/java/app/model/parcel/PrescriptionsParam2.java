/*
 * Holds one set of request parameters: an int shopId, a preferredAcceptOn string, two int codes, a
 * demand string, a tel string and a boolean. It moves them through a Parcel as a fixed run of
 * primitives and strings. writeToParcel emits the fields in declaration order, and
 * Creator.createFromParcel reads them in that same order straight into the constructor. equals and
 * hashCode compare all seven fields, so two instances are equal only when every value matches.
 */
package app.model.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class PrescriptionsParam2 implements Parcelable {
    public static final Parcelable.Creator<PrescriptionsParam2> CREATOR = new Creator();
    private final int shopId;
    private final String preferredAcceptOn;
    private final int preferredAcceptTimeCode;
    private final int preferGenericDrug;
    private final String demand;
    private final String tel;
    private final boolean presentMedicalNotebooks;

    /**
     * preferredAcceptOn, demand and tel are passed to Intrinsics.checkNotNullParameter, and hashCode calls hashCode on each
     * of them without a null test.
     */
    public PrescriptionsParam2(int shopId, String preferredAcceptOn, int preferredAcceptTimeCode, int preferGenericDrug, String demand, String tel, boolean presentMedicalNotebooks) {
        Intrinsics.checkNotNullParameter(preferredAcceptOn, "preferredAcceptOn");
        Intrinsics.checkNotNullParameter(demand, "demand");
        Intrinsics.checkNotNullParameter(tel, "tel");
        this.shopId = shopId;
        this.preferredAcceptOn = preferredAcceptOn;
        this.preferredAcceptTimeCode = preferredAcceptTimeCode;
        this.preferGenericDrug = preferGenericDrug;
        this.demand = demand;
        this.tel = tel;
        this.presentMedicalNotebooks = presentMedicalNotebooks;
    }

    public final String getDemand() {
        return this.demand;
    }

    public final int getPreferGenericDrug() {
        return this.preferGenericDrug;
    }

    public final String getPreferredAcceptOn() {
        return this.preferredAcceptOn;
    }

    public final int getPreferredAcceptTimeCode() {
        return this.preferredAcceptTimeCode;
    }

    /**
     * 0 means no file descriptors are among the written values, which holds here since only ints
     * and strings are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PrescriptionsParam2)) {
            return false;
        }
        PrescriptionsParam2 prescriptionsParam = (PrescriptionsParam2) other;
        // The int fields are compared with != and the strings with the null-tolerant
        // Intrinsics.areEqual.
        if (this.shopId != prescriptionsParam.shopId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.preferredAcceptOn, prescriptionsParam.preferredAcceptOn)) {
            return false;
        }
        if (this.preferredAcceptTimeCode != prescriptionsParam.preferredAcceptTimeCode) {
            return false;
        }
        if (this.preferGenericDrug != prescriptionsParam.preferGenericDrug) {
            return false;
        }
        if (!Intrinsics.areEqual(this.demand, prescriptionsParam.demand)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tel, prescriptionsParam.tel)) {
            return false;
        }
        if (this.presentMedicalNotebooks != prescriptionsParam.presentMedicalNotebooks) {
            return false;
        }
        return true;
    }

    public final boolean getPresentMedicalNotebooks() {
        return this.presentMedicalNotebooks;
    }

    public final int getShopId() {
        return this.shopId;
    }

    public final String getTel() {
        return this.tel;
    }

    @Override
    public int hashCode() {
        // This is the 31-multiplier chain in declaration order, with the int fields entering as
        // their own values. For example, shopId 1 contributes 31 at the first step, before
        // preferredAcceptOn's hash is added.
        int result = ((((((((((this.shopId * 31) + this.preferredAcceptOn.hashCode()) * 31) + this.preferredAcceptTimeCode) * 31) + this.preferGenericDrug) * 31) + this.demand.hashCode()) * 31) + this.tel.hashCode()) * 31;
        // Boolean.hashCode yields 1231 for true and 1237 for false. Two objects that differ only
        // in presentMedicalNotebooks therefore hash 6 apart.
        return result + Boolean.hashCode(this.presentMedicalNotebooks);
    }

    @Override
    public String toString() {
        int shopId = this.shopId;
        return "RestorePrescriptionsParam(shopId=" + shopId + ", preferredAcceptOn=" + this.preferredAcceptOn + ", preferredAcceptTimeCode=" + this.preferredAcceptTimeCode + ", preferGenericDrug=" + this.preferGenericDrug + ", demand=" + this.demand + ", tel=" + this.tel + ", presentMedicalNotebooks=" + this.presentMedicalNotebooks + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The write order is the wire format: int, string, int, int, string, string, int. Creator
        // relies on it position by position.
        out.writeInt(this.shopId);
        out.writeString(this.preferredAcceptOn);
        out.writeInt(this.preferredAcceptTimeCode);
        out.writeInt(this.preferGenericDrug);
        out.writeString(this.demand);
        out.writeString(this.tel);
        // The boolean travels as an int, and the reader treats any non-zero value as true.
        out.writeInt(this.presentMedicalNotebooks ? 1 : 0);
    }

    public static final class Creator implements Parcelable.Creator<PrescriptionsParam2> {
        @Override
        public final PrescriptionsParam2 createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates these arguments left to right, which is what aligns the reads with
            // the write order. If any of the three strings reads back as null, the constructor's
            // checkNotNullParameter throws.
            return new PrescriptionsParam2(parcel.readInt(), parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readInt() != 0);
        }

        @Override
        public final PrescriptionsParam2[] newArray(int size) {
            return new PrescriptionsParam2[size];
        }
    }
}
