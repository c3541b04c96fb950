/*
 * Holds one shop's display and capability data as an immutable Parcelable value. The constructor
 * rejects null for every non-null field, while the branch name, coordinates and opening remark may
 * be null. writeToParcel writes the fields in declaration order: booleans as 1 or 0, the weekly
 * opening times as a count followed by each item, and the operation status by enum name. The
 * nested creator reads them back in exactly that order, so any new field must be added at the same
 * position on both sides. equals, hashCode and toString cover all 22 fields.
 */
package app.model.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oblevel.okusuri.enums.OperationStatusTypeEnum;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class FavoriteShop2 implements Parcelable {


    /**
     * Written first to the parcel and folded first into equals and hashCode.
     */
    private final int shopId;
    @NonNull
    private final String logoUrl;
    @NonNull
    private final String iconUrl;
    @NonNull
    private final String shopName;
    @Nullable
    private final String branchName;
    @NonNull
    private final String todayOpeningTime;
    @NonNull
    private final String tel;
    @NonNull
    private final String address;
    /**
     * Coordinates are stored as text and may be null; nothing in this class parses them.
     */
    @Nullable
    private final String longitude;
    @Nullable
    private final String latitude;
    /**
     * Each boolean field is written to the parcel as int 1 or 0 and read back as true for any
     * nonzero value.
     */
    private final boolean enableCheckedIn;
    private final boolean enableNumbering;
    @Nullable
    private final String openShopRemark;
    private final boolean enableChat;
    @NonNull
    private final String chatableHour;
    @NonNull
    private final String homepageUrl;
    private final boolean autoShareToReceiptComputer;
    private final boolean alwaysPresentMedicalNotebook;
    /**
     * Parceled as a size followed by each element's own writeToParcel output. The constructor
     * stores the caller's list itself, so the list is shared.
     */
    @NonNull
    private final List<WeeklyOpeningTime> weeklyOpeningTimes;
    /**
     * Never null. It is parceled by constant name and restored with valueOf, so a renamed constant
     * fails to read with IllegalArgumentException.
     */
    @NonNull
    private final OperationStatusTypeEnum operationStatus;
    private final boolean supportElectronicPrescription;
    private final boolean enableMedicalNotebookAutoRegistration;

    public final int getShopId() {
        return this.shopId;
    }

    @NonNull
    public final String getLogoUrl() {
        return this.logoUrl;
    }

    public final boolean isAlwaysPresentMedicalNotebook() {
        return this.alwaysPresentMedicalNotebook;
    }

    @Nullable
    public final String getLongitude() {
        return this.longitude;
    }

    public final boolean isEnableMedicalNotebookAutoRegistration() {
        return this.enableMedicalNotebookAutoRegistration;
    }

    @NonNull
    public final String getShopName() {
        return shopName;
    }

    @NonNull
    public final String getTodayOpeningTime() {
        return this.todayOpeningTime;
    }

    @NonNull
    public final String getHomepageUrl() {
        return this.homepageUrl;
    }

    @NonNull
    public final String getIconUrl() {
        return this.iconUrl;
    }

    @Nullable
    public final String getOpenShopRemark() {
        return this.openShopRemark;
    }

    @NonNull
    public final OperationStatusTypeEnum getOperationStatus() {
        return this.operationStatus;
    }

    public final boolean isEnableCheckedIn() {
        return enableCheckedIn;
    }

    public final boolean isEnableChat() {
        return this.enableChat;
    }

    @Nullable
    public final String getLatitude() {
        return this.latitude;
    }

    @NonNull
    public final List<WeeklyOpeningTime> getWeeklyOpeningTimes() {
        return this.weeklyOpeningTimes;
    }

    @Nullable
    public final String getBranchName() {
        return this.branchName;
    }

    public final boolean isSupportElectronicPrescription() {
        return this.supportElectronicPrescription;
    }

    @NonNull
    public final String getTel() {
        return this.tel;
    }

    public final boolean isEnableNumbering() {
        return this.enableNumbering;
    }

    public final boolean isAutoShareToReceiptComputer() {
        return this.autoShareToReceiptComputer;
    }

    @NonNull
    public final String getChatableHour() {
        return this.chatableHour;
    }

    @NonNull
    public final String getAddress() {
        return this.address;
    }


    /**
     * Kotlin's checkNotNullParameter throws, naming the parameter, if any non-null argument is
     * null. The four nullable strings (branchName, longitude, latitude, openShopRemark) are stored
     * as given.
     */
    public FavoriteShop2(
            int shopId,
            @NonNull String logoUrl,
            @NonNull String iconUrl,
            @NonNull String shopName,
            @Nullable String branchName,
            @NonNull String todayOpeningTime,
            @NonNull String tel,
            @NonNull String address,
            @Nullable String longitude,
            @Nullable String latitude,
            boolean enableCheckedIn,
            boolean enableNumbering,
            @Nullable String openShopRemark,
            boolean enableChat,
            @NonNull String chatableHour,
            @NonNull String homepageUrl,
            boolean autoShareToReceiptComputer,
            boolean alwaysPresentMedicalNotebook,
            @NonNull List<WeeklyOpeningTime> weeklyOpeningTimes,
            @NonNull OperationStatusTypeEnum operationStatus,
            boolean supportElectronicPrescription,
            boolean enableMedicalNotebookAutoRegistration
    ) {
        Intrinsics.checkNotNullParameter(logoUrl, "logoUrl");
        Intrinsics.checkNotNullParameter(iconUrl, "iconUrl");
        Intrinsics.checkNotNullParameter(shopName, "shopName");
        Intrinsics.checkNotNullParameter(todayOpeningTime, "todayOpeningTime");
        Intrinsics.checkNotNullParameter(tel, "tel");
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(chatableHour, "chatableHour");
        Intrinsics.checkNotNullParameter(homepageUrl, "homepageUrl");
        Intrinsics.checkNotNullParameter(weeklyOpeningTimes, "weeklyOpeningTimes");
        Intrinsics.checkNotNullParameter(operationStatus, "operationStatus");
        this.shopId = shopId;
        this.logoUrl = logoUrl;
        this.iconUrl = iconUrl;
        this.shopName = shopName;
        this.branchName = branchName;
        this.todayOpeningTime = todayOpeningTime;
        this.tel = tel;
        this.address = address;
        this.longitude = longitude;
        this.latitude = latitude;
        this.enableCheckedIn = enableCheckedIn;
        this.enableNumbering = enableNumbering;
        this.openShopRemark = openShopRemark;
        this.enableChat = enableChat;
        this.chatableHour = chatableHour;
        this.homepageUrl = homepageUrl;
        this.autoShareToReceiptComputer = autoShareToReceiptComputer;
        this.alwaysPresentMedicalNotebook = alwaysPresentMedicalNotebook;
        this.weeklyOpeningTimes = weeklyOpeningTimes;
        this.operationStatus = operationStatus;
        this.supportElectronicPrescription = supportElectronicPrescription;
        this.enableMedicalNotebookAutoRegistration = enableMedicalNotebookAutoRegistration;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Objects.equals handles the nullable strings, and the enum is compared by reference. The
     * opening-times list is compared with List.equals, so the same items in a different order make
     * two shops unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FavoriteShop2)) return false;
        FavoriteShop2 that = (FavoriteShop2) o;
        return shopId == that.shopId &&
                Objects.equals(logoUrl, that.logoUrl) &&
                Objects.equals(iconUrl, that.iconUrl) &&
                Objects.equals(shopName, that.shopName) &&
                Objects.equals(branchName, that.branchName) &&
                Objects.equals(todayOpeningTime, that.todayOpeningTime) &&
                Objects.equals(tel, that.tel) &&
                Objects.equals(address, that.address) &&
                Objects.equals(longitude, that.longitude) &&
                Objects.equals(latitude, that.latitude) &&
                enableCheckedIn == that.enableCheckedIn &&
                enableNumbering == that.enableNumbering &&
                Objects.equals(openShopRemark, that.openShopRemark) &&
                enableChat == that.enableChat &&
                Objects.equals(chatableHour, that.chatableHour) &&
                Objects.equals(homepageUrl, that.homepageUrl) &&
                autoShareToReceiptComputer == that.autoShareToReceiptComputer &&
                alwaysPresentMedicalNotebook == that.alwaysPresentMedicalNotebook &&
                Objects.equals(weeklyOpeningTimes, that.weeklyOpeningTimes) &&
                operationStatus == that.operationStatus &&
                supportElectronicPrescription == that.supportElectronicPrescription &&
                enableMedicalNotebookAutoRegistration == that.enableMedicalNotebookAutoRegistration;
    }

    /**
     * Uses the same 31-multiplier chain as equals, field by field in declaration order. Only the
     * four nullable strings get a null check, with 0 for null; Boolean.hashCode adds 1231 for true
     * and 1237 for false.
     */
    @Override
    public int hashCode() {
        // Each step multiplies the running total by 31 before adding the next field's hash. For
        // example, shopId 1 starts the chain at 31 plus the logoUrl hash.
        int result = (((shopId * 31 + logoUrl.hashCode()) * 31 + iconUrl.hashCode()) * 31 + shopName.hashCode()) * 31;
        result = ((((result + (branchName == null ? 0 : branchName.hashCode())) * 31 + todayOpeningTime.hashCode()) * 31
                + tel.hashCode()) * 31 + address.hashCode()) * 31;
        result = (result + (longitude == null ? 0 : longitude.hashCode())) * 31;
        result = (((result + (latitude == null ? 0 : latitude.hashCode())) * 31 + Boolean.hashCode(enableCheckedIn)) * 31
                + Boolean.hashCode(enableNumbering)) * 31;
        return (((((((((result + (openShopRemark != null ? openShopRemark.hashCode() : 0)) * 31
                + Boolean.hashCode(enableChat)) * 31
                + chatableHour.hashCode()) * 31
                + homepageUrl.hashCode()) * 31
                + Boolean.hashCode(autoShareToReceiptComputer)) * 31
                + Boolean.hashCode(alwaysPresentMedicalNotebook)) * 31
                + weeklyOpeningTimes.hashCode()) * 31
                + operationStatus.hashCode()) * 31
                + Boolean.hashCode(supportElectronicPrescription)) * 31
                + Boolean.hashCode(enableMedicalNotebookAutoRegistration);
    }

    /**
     * The label is RestoreFavoriteShop, not the class name, and the output lists every field in
     * declaration order.
     */
    @NonNull
    public String toString() {
        int id = shopId;
        String logo = logoUrl;
        String icon = iconUrl;
        String name = this.shopName;
        String branch = branchName;
        String openingTime = todayOpeningTime;
        String phone = tel;
        String addr = address;
        String lon = longitude;
        String lat = latitude;
        boolean checkedIn = enableCheckedIn;
        boolean numbering = enableNumbering;
        String remark = openShopRemark;
        boolean chat = enableChat;
        String chatHour = chatableHour;
        String homepage = homepageUrl;
        boolean autoShare = autoShareToReceiptComputer;
        boolean alwaysPresent = alwaysPresentMedicalNotebook;
        List openingTimes = weeklyOpeningTimes;
        OperationStatusTypeEnum status = operationStatus;
        boolean electronicPrescription = supportElectronicPrescription;
        boolean autoRegistration = enableMedicalNotebookAutoRegistration;
        return "RestoreFavoriteShop(id=" + id + ", logoUrl=" + logo + ", iconUrl=" + icon + ", shopName=" + name + ", branchName=" + branch + ", todayOpeningTime=" + openingTime + ", tel=" + phone + ", address=" + addr + ", longitude=" + lon + ", latitude=" + lat + ", enableCheckedIn=" + checkedIn + ", enableNumbering=" + numbering + ", openShopRemark=" + remark + ", enableChat=" + chat + ", chatableHour=" + chatHour + ", homepageUrl=" + homepage + ", autoShareToReceiptComputer=" + autoShare + ", alwaysPresentMedicalNotebook=" + alwaysPresent + ", weeklyOpeningTimes=" + openingTimes + ", operationStatus=" + status + ", supportElectronicPrescription=" + electronicPrescription + ", enableMedicalNotebookAutoRegistration=" + autoRegistration + ")";
    }

    /**
     * The write order here is the parcel format; createFromParcel must read the same fields in the
     * same order.
     */
    public void writeToParcel(@NonNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.shopId);
        out.writeString(this.logoUrl);
        out.writeString(this.iconUrl);
        out.writeString(this.shopName);
        // writeString accepts null, so the nullable strings need no presence flag.
        out.writeString(this.branchName);
        out.writeString(this.todayOpeningTime);
        out.writeString(this.tel);
        out.writeString(this.address);
        out.writeString(this.longitude);
        out.writeString(this.latitude);
        out.writeInt(this.enableCheckedIn ? 1 : 0);
        out.writeInt(this.enableNumbering ? 1 : 0);
        out.writeString(this.openShopRemark);
        out.writeInt(this.enableChat ? 1 : 0);
        out.writeString(this.chatableHour);
        out.writeString(this.homepageUrl);
        out.writeInt(this.autoShareToReceiptComputer ? 1 : 0);
        out.writeInt(this.alwaysPresentMedicalNotebook ? 1 : 0);
        List openingTimes = this.weeklyOpeningTimes;
        // The count lets the creator pre-size its list and know when to stop reading opening
        // times.
        out.writeInt(openingTimes.size());
        Iterator iterator = openingTimes.iterator();

        while (iterator.hasNext()) {
            WeeklyOpeningTime openingTime = (WeeklyOpeningTime) iterator.next();
            openingTime.writeToParcel(out, flags);
        }

        // Stored by name; reading it back needs a constant with this exact name to still exist.
        out.writeString(this.operationStatus.name());
        out.writeInt(this.supportElectronicPrescription ? 1 : 0);
        out.writeInt(this.enableMedicalNotebookAutoRegistration ? 1 : 0);
    }

    /**
     * The Android framework uses this to rebuild instances. It is declared after the instance
     * methods but, like any static field, is set when the class loads.
     */
    @NonNull
    public static final Parcelable.Creator<FavoriteShop2> CREATOR =
            new FavoriteShopCreator();

    public static final class FavoriteShopCreator
            implements Parcelable.Creator {

        /**
         * Reads each field into a local in the order writeToParcel wrote it, then passes them all
         * to the constructor. A null read for any non-null string makes the constructor's check
         * throw.
         */
        @NonNull
        public final FavoriteShop2 createFromParcel(@NonNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");


            int id = parcel.readInt();
            String logo = parcel.readString();
            String icon = parcel.readString();
            String name = parcel.readString();
            String branch = parcel.readString();
            String openingTime = parcel.readString();
            String phone = parcel.readString();
            String addr = parcel.readString();
            String lon = parcel.readString();
            String lat = parcel.readString();
            boolean checkedIn = parcel.readInt() != 0;

            boolean numbering = parcel.readInt() != 0;
            String remark = parcel.readString();

            boolean chat = parcel.readInt() != 0;
            String chatHour = parcel.readString();
            String homepage = parcel.readString();
            boolean autoShare = parcel.readInt() != 0;
            boolean alwaysPresent = parcel.readInt() != 0;
            // Reads the count written before the opening times; the loop then consumes exactly
            // that many WeeklyOpeningTime entries before the status name.
            int openingTimeCount = parcel.readInt();

            ArrayList openingTimes = new ArrayList(openingTimeCount);

            for (int i = 0; i != openingTimeCount; ++i) {
                openingTimes.add(WeeklyOpeningTime.CREATOR.createFromParcel(parcel));
            }


            // valueOf throws if the name matches no constant, and also throws on null.
            OperationStatusTypeEnum status = OperationStatusTypeEnum.valueOf(parcel.readString());
            boolean electronicPrescription = parcel.readInt() != 0;
            boolean autoRegistration = parcel.readInt() != 0;

            return new FavoriteShop2(
                    id,
                    logo,
                    icon,
                    name,
                    branch,
                    openingTime,
                    phone,
                    addr,
                    lon,
                    lat,
                    checkedIn,
                    numbering,
                    remark,
                    chat,
                    chatHour,
                    homepage,
                    autoShare,
                    alwaysPresent,
                    (List) openingTimes,
                    status,
                    electronicPrescription,
                    autoRegistration
            );
        }

        /**
         * Returns a null-filled array of the requested size for the framework to fill when it
         * reads typed arrays.
         */
        @NonNull
        public final FavoriteShop2[] newArray(int size) {
            return new FavoriteShop2[size];
        }
    }

}
