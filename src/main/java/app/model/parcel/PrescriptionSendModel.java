/*
 * Serializes a whole request payload through a Parcel as one flat sequence. The sequence is a flag
 * and optional shop, a count and each PrescriptionCaptureItem, a count and each
 * PrescriptionPatientItem, then a flag and optional PrescriptionsParam2. Nested items write
 * themselves inline with no class names, so Creator.createFromParcel must call each nested CREATOR
 * in exactly the writing order. Inserting or moving a field on one side without the other shifts
 * every later read. equals, hashCode and toString cover all four fields.
 */
package app.model.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Bundles the shop, the capture items, the per-patient groups and the request parameters. shopInfo
 * and prescriptionsParam may be null. The two lists are passed to Intrinsics.checkNotNullParameter, and hashCode and
 * writeToParcel use them without a null test.
 */
public final class PrescriptionSendModel implements Parcelable {
    public static final Parcelable.Creator<PrescriptionSendModel> CREATOR = new Creator();
    private final FavoriteShop2 shopInfo;
    private final List prescriptionCaptureList;
    private final List groupByPatientListItem;
    private final PrescriptionsParam2 prescriptionsParam;

    public PrescriptionSendModel(FavoriteShop2 shopInfo, List prescriptionCaptureList, List groupByPatientListItem, PrescriptionsParam2 prescriptionsParam) {
        Intrinsics.checkNotNullParameter(prescriptionCaptureList, "prescriptionCaptureList");
        Intrinsics.checkNotNullParameter(groupByPatientListItem, "groupByPatientListItem");
        this.shopInfo = shopInfo;
        this.prescriptionCaptureList = prescriptionCaptureList;
        this.groupByPatientListItem = groupByPatientListItem;
        this.prescriptionsParam = prescriptionsParam;
    }

    public final List getGroupByPatientListItem() {
        return this.groupByPatientListItem;
    }

    public final List getPrescriptionCaptureList() {
        return this.prescriptionCaptureList;
    }

    public final PrescriptionsParam2 getPrescriptionsParam() {
        return this.prescriptionsParam;
    }

    public final FavoriteShop2 getShopInfo() {
        return this.shopInfo;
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
        if (!(other instanceof PrescriptionSendModel)) {
            return false;
        }
        PrescriptionSendModel prescriptionSendModel = (PrescriptionSendModel) other;
        if (!Intrinsics.areEqual(this.shopInfo, prescriptionSendModel.shopInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.prescriptionCaptureList, prescriptionSendModel.prescriptionCaptureList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.groupByPatientListItem, prescriptionSendModel.groupByPatientListItem)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.prescriptionsParam, prescriptionSendModel.prescriptionsParam)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        FavoriteShop2 shopInfo = this.shopInfo;
        int result = shopInfo == null ? 0 : shopInfo.hashCode();
        // This is the 31-multiplier chain with null mapped to 0, and int overflow simply wraps.
        // For example, a null shop, list hashes 1 and 1 and a null param give ((0 * 31 + 1) * 31 +
        // 1) * 31 + 0 = 992.
        int result2 = (((((result * 31) + this.prescriptionCaptureList.hashCode()) * 31) + this.groupByPatientListItem.hashCode()) * 31) + (this.prescriptionsParam == null ? 0 : this.prescriptionsParam.hashCode());
        return result2;
    }

    @Override
    public String toString() {
        FavoriteShop2 shopInfo = this.shopInfo;
        List list = this.prescriptionCaptureList;
        List list2 = this.groupByPatientListItem;
        return "RestorePrescriptionSendModel(shopInfo=" + shopInfo + ", prescriptionCaptureList=" + list + ", groupByPatientListItem=" + list2 + ", prescriptionsParam=" + this.prescriptionsParam + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        FavoriteShop2 shopInfo = this.shopInfo;
        // 0 marks a null shop; 1 is followed by the shop's own fields.
        if (shopInfo == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            shopInfo.writeToParcel(out, flags);
        }
        List list = this.prescriptionCaptureList;
        // Capture items are written through their own writeToParcel rather than writeParcelable,
        // so no class name is stored. The list must hold only PrescriptionCaptureItem, since any
        // other element throws ClassCastException in this loop. For a null shop, two capture
        // items, no patient groups and a present param, the stream is 0, 2, item, item, 0, 1,
        // param fields.
        out.writeInt(list.size());
        for (PrescriptionCaptureItem prescriptionCaptureItem : (List<PrescriptionCaptureItem>) list) {
            prescriptionCaptureItem.writeToParcel(out, flags);
        }
        List list2 = this.groupByPatientListItem;
        // Same count-then-inline scheme for the patient groups. An empty list writes just 0 and no
        // items.
        out.writeInt(list2.size());
        for (PrescriptionPatientItem prescriptionPatientItem : (List<PrescriptionPatientItem>) list2) {
            prescriptionPatientItem.writeToParcel(out, flags);
        }
        PrescriptionsParam2 prescriptionsParam = this.prescriptionsParam;
        // Trailing presence flag for the param, read last by Creator.
        if (prescriptionsParam == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            prescriptionsParam.writeToParcel(out, flags);
        }
    }

    public static final class Creator implements Parcelable.Creator<PrescriptionSendModel> {
        @Override
        public final PrescriptionSendModel createFromParcel(Parcel parcel) {
            FavoriteShop2 shopInfo;
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Any non-zero flag means the shop's fields follow and must be consumed before the
            // capture count.
            if (parcel.readInt() == 0) {
                shopInfo = null;
            } else {
                shopInfo = FavoriteShop2.CREATOR.createFromParcel(parcel);
            }
            int readInt = parcel.readInt();
            // The loop runs exactly readInt times, so the count must be the one writeToParcel
            // wrote or every later field is read from the wrong position. A negative count throws
            // IllegalArgumentException from ArrayList.
            List arrayList = new ArrayList(readInt);
            for (int i = 0; i != readInt; i++) {
                arrayList.add(PrescriptionCaptureItem.CREATOR.createFromParcel(parcel));
            }
            int readInt2 = parcel.readInt();
            List arrayList2 = new ArrayList(readInt2);
            for (int j = 0; j != readInt2; j++) {
                arrayList2.add(PrescriptionPatientItem.CREATOR.createFromParcel(parcel));
            }
            PrescriptionsParam2 prescriptionsParam;
            if (parcel.readInt() == 0) {
                prescriptionsParam = null;
            } else {
                prescriptionsParam = PrescriptionsParam2.CREATOR.createFromParcel(parcel);
            }
            // The rebuilt lists are fresh ArrayLists. Because List.equals compares elements across
            // implementations, a round-tripped model still equals its source when the nested items
            // do.
            return new PrescriptionSendModel(shopInfo, arrayList, arrayList2, prescriptionsParam);
        }

        @Override
        public final PrescriptionSendModel[] newArray(int size) {
            return new PrescriptionSendModel[size];
        }
    }
}
