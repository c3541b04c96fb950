/*
 * Immutable record of one shop's details: identity, names, contact data, location text, image and
 * homepage URLs, and a set of feature switches. It is adapted to the MedicineDetail interface.
 * Each interface getter returns one stored field under a different name, so a caller reading it as
 * a medicine detail receives shop data. Every one of the twenty-two fields is readable through
 * exactly one getter, and all of them take part in equals and hashCode. Only branchName,
 * longitude, latitude and openShopRemark may hold null.
 */
package app.clinic.entity;

import app.medicine.model.MedicineDetail;
import kotlin.jvm.internal.Intrinsics;

public final class FavoriteShopBasicInformation implements MedicineDetail {
    private final int id;
    private final int sequenceNumber;
    private final String shopName;
    private final String branchName;
    private final String todayOpeningTime;
    private final String tel;
    private final String address;
    /**
     * The coordinates are stored as text, not numbers, and may be null. In equals a null counts as
     * a value of its own, and in hashCode it adds 0.
     */
    private final String longitude;
    private final String latitude;
    private final boolean enableCheckedIn;
    private final String logoUrl;
    private final String iconUrl;
    private final String openShopRemark;
    private final int operationStatus;
    private final boolean enableNumbering;
    private final boolean enableChat;
    private final String chatableHour;
    private final String homepageUrl;
    private final boolean alwaysPresentMedicalNotebook;
    private final boolean autoShareToReceiptComputer;
    private final boolean supportElectronicPrescription;
    private final boolean enableMedicalNotebookAutoRegistration;


    /**
     * Eight of the String parameters are null-checked here. branchName, longitude, latitude and
     * openShopRemark are not checked, which is why hashCode guards exactly those four.
     */
    public FavoriteShopBasicInformation(int id, int sequenceNumber, String shopName, String branchName, String todayOpeningTime, String tel, String address, String longitude, String latitude, boolean enableCheckedIn, String logoUrl, String iconUrl, String openShopRemark, int operationStatus, boolean enableNumbering, boolean enableChat, String chatableHour, String homepageUrl, boolean alwaysPresentMedicalNotebook, boolean autoShareToReceiptComputer, boolean supportElectronicPrescription, boolean enableMedicalNotebookAutoRegistration) {
        Intrinsics.checkNotNullParameter(shopName, "shopName");
        Intrinsics.checkNotNullParameter(todayOpeningTime, "todayOpeningTime");
        Intrinsics.checkNotNullParameter(tel, "tel");
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(logoUrl, "logoUrl");
        Intrinsics.checkNotNullParameter(iconUrl, "iconUrl");
        Intrinsics.checkNotNullParameter(chatableHour, "chatableHour");
        Intrinsics.checkNotNullParameter(homepageUrl, "homepageUrl");
        this.id = id;
        this.sequenceNumber = sequenceNumber;
        this.shopName = shopName;
        this.branchName = branchName;
        this.todayOpeningTime = todayOpeningTime;
        this.tel = tel;
        this.address = address;
        this.longitude = longitude;
        this.latitude = latitude;
        this.enableCheckedIn = enableCheckedIn;
        this.logoUrl = logoUrl;
        this.iconUrl = iconUrl;
        this.openShopRemark = openShopRemark;
        this.operationStatus = operationStatus;
        this.enableNumbering = enableNumbering;
        this.enableChat = enableChat;
        this.chatableHour = chatableHour;
        this.homepageUrl = homepageUrl;
        this.alwaysPresentMedicalNotebook = alwaysPresentMedicalNotebook;
        this.autoShareToReceiptComputer = autoShareToReceiptComputer;
        this.supportElectronicPrescription = supportElectronicPrescription;
        this.enableMedicalNotebookAutoRegistration = enableMedicalNotebookAutoRegistration;
    }

    @Override
    public String getName() {
        // Returns the telephone field, not shopName. shopName is read through getNote.
        return this.tel;
    }

    @Override
    public String getGenericName() {
        // Returns openShopRemark, which may be null.
        return this.openShopRemark;
    }

    @Override
    public String getDosage() {
        // Returns longitude, which may be null. Latitude is read separately through getEndDate.
        return this.longitude;
    }

    @Override
    public String getUnit() {
        // Returns iconUrl, which is guaranteed non-null by the constructor.
        return this.iconUrl;
    }

    @Override
    public boolean isAlarmEnabled() {
        // Returns the alwaysPresentMedicalNotebook switch.
        return this.alwaysPresentMedicalNotebook;
    }

    @Override
    public boolean equals(Object obj) {
        // Compares every field in declaration order and returns false at the first mismatch.
        // Intrinsics.areEqual is null-safe, so two null branchName values count as equal, while a
        // null and a non-null value do not.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FavoriteShopBasicInformation)) {
            return false;
        }
        FavoriteShopBasicInformation favoriteShopBasicInformation = (FavoriteShopBasicInformation) obj;
        if (this.id != favoriteShopBasicInformation.id) {
            return false;
        }
        if (this.sequenceNumber != favoriteShopBasicInformation.sequenceNumber) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shopName, favoriteShopBasicInformation.shopName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.branchName, favoriteShopBasicInformation.branchName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.todayOpeningTime, favoriteShopBasicInformation.todayOpeningTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tel, favoriteShopBasicInformation.tel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.address, favoriteShopBasicInformation.address)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.longitude, favoriteShopBasicInformation.longitude)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.latitude, favoriteShopBasicInformation.latitude)) {
            return false;
        }
        if (this.enableCheckedIn != favoriteShopBasicInformation.enableCheckedIn) {
            return false;
        }
        if (!Intrinsics.areEqual(this.logoUrl, favoriteShopBasicInformation.logoUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.iconUrl, favoriteShopBasicInformation.iconUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.openShopRemark, favoriteShopBasicInformation.openShopRemark)) {
            return false;
        }
        if (this.operationStatus != favoriteShopBasicInformation.operationStatus) {
            return false;
        }
        if (this.enableNumbering != favoriteShopBasicInformation.enableNumbering) {
            return false;
        }
        if (this.enableChat != favoriteShopBasicInformation.enableChat) {
            return false;
        }
        if (!Intrinsics.areEqual(this.chatableHour, favoriteShopBasicInformation.chatableHour)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.homepageUrl, favoriteShopBasicInformation.homepageUrl)) {
            return false;
        }
        if (this.alwaysPresentMedicalNotebook != favoriteShopBasicInformation.alwaysPresentMedicalNotebook) {
            return false;
        }
        if (this.autoShareToReceiptComputer != favoriteShopBasicInformation.autoShareToReceiptComputer) {
            return false;
        }
        if (this.supportElectronicPrescription != favoriteShopBasicInformation.supportElectronicPrescription) {
            return false;
        }
        return this.enableMedicalNotebookAutoRegistration == favoriteShopBasicInformation.enableMedicalNotebookAutoRegistration;
    }

    @Override
    public boolean isTaken() {
        // Returns the enableCheckedIn switch.
        return this.enableCheckedIn;
    }

    @Override
    public String getNote() {
        // Returns shopName, which is the only way to read the shop's name.
        return this.shopName;
    }

    @Override
    public int getId() {
        return this.id;
    }

    @Override
    public boolean isRepeating() {
        // Returns the supportElectronicPrescription switch.
        return this.supportElectronicPrescription;
    }

    @Override
    public int hashCode() {
        // Folds all fields in declaration order, multiplying by 31 at each step. Each of the four
        // nullable strings adds 0 when null, and each flag adds Boolean.hashCode, which is 1231
        // for true and 1237 for false. int overflow wraps silently, which does no harm to a hash.
        // Example start: id 1 and sequenceNumber 2 give (1*31+2)*31 = 1023 before shopName's hash
        // is added.
        int base = ((((this.id * 31) + this.sequenceNumber) * 31) + this.shopName.hashCode()) * 31;
        String branch = this.branchName;
        // Starts at 0 so that a null latitude adds nothing further down.
        int latitudeHash = 0;
        int hashCode = (((((((base + (branch == null ? 0 : branch.hashCode())) * 31) + this.todayOpeningTime.hashCode()) * 31) + this.tel.hashCode()) * 31) + this.address.hashCode()) * 31;
        String longitudeValue = this.longitude;
        int hashCode2 = (hashCode + (longitudeValue == null ? 0 : longitudeValue.hashCode())) * 31;
        String latitudeValue = this.latitude;
        if (latitudeValue != null) {
            latitudeHash = latitudeValue.hashCode();
        }
        int partial = (((((((hashCode2 + latitudeHash) * 31) + Boolean.hashCode(this.enableCheckedIn)) * 31) + this.logoUrl.hashCode()) * 31) + this.iconUrl.hashCode()) * 31;
        String remark = this.openShopRemark;
        return ((((((((((((((((((partial + (remark == null ? 0 : remark.hashCode())) * 31) + this.operationStatus) * 31) + Boolean.hashCode(this.enableNumbering)) * 31) + Boolean.hashCode(this.enableChat)) * 31) + this.chatableHour.hashCode()) * 31) + this.homepageUrl.hashCode()) * 31) + Boolean.hashCode(this.alwaysPresentMedicalNotebook)) * 31) + Boolean.hashCode(this.autoShareToReceiptComputer)) * 31) + Boolean.hashCode(this.supportElectronicPrescription)) * 31) + Boolean.hashCode(this.enableMedicalNotebookAutoRegistration);
    }

    @Override
    public boolean isExpired() {
        // Returns the autoShareToReceiptComputer switch.
        return this.autoShareToReceiptComputer;
    }

    @Override
    public String getFrequency() {
        // Returns the address, which is guaranteed non-null.
        return this.address;
    }

    @Override
    public boolean isPrescribed() {
        // Returns the enableMedicalNotebookAutoRegistration switch.
        return this.enableMedicalNotebookAutoRegistration;
    }

    @Override
    public String getStartDate() {
        // Returns todayOpeningTime exactly as stored, without parsing it.
        return this.todayOpeningTime;
    }

    @Override
    public String getEndDate() {
        // Returns latitude, which may be null.
        return this.latitude;
    }

    @Override
    public String getRemarks() {
        // Returns homepageUrl.
        return this.homepageUrl;
    }

    @Override
    public String getCategory() {
        // Returns logoUrl.
        return this.logoUrl;
    }

    @Override
    public String getYjCode() {
        // Returns branchName, which may be null.
        return this.branchName;
    }

    @Override
    public int getStatus() {
        // Passes operationStatus through unchanged, as an int with no range check.
        return this.operationStatus;
    }

    @Override
    public boolean isPaused() {
        // Returns the enableNumbering switch.
        return this.enableNumbering;
    }

    @Override
    public String getDisplayText() {
        // Returns chatableHour exactly as stored.
        return this.chatableHour;
    }

    @Override
    public boolean isSelected() {
        // Returns the enableChat switch.
        return this.enableChat;
    }

    @Override
    public String toString() {
        int id = this.id;
        int sequenceNumber = this.sequenceNumber;
        String shopName = this.shopName;
        String branchName = this.branchName;
        String todayOpeningTime = this.todayOpeningTime;
        String tel = this.tel;
        String address = this.address;
        String longitude = this.longitude;
        String latitude = this.latitude;
        boolean enableCheckedIn = this.enableCheckedIn;
        String logoUrl = this.logoUrl;
        String iconUrl = this.iconUrl;
        String openShopRemark = this.openShopRemark;
        int operationStatus = this.operationStatus;
        boolean enableNumbering = this.enableNumbering;
        boolean enableChat = this.enableChat;
        String chatableHour = this.chatableHour;
        String homepageUrl = this.homepageUrl;
        boolean alwaysPresentMedicalNotebook = this.alwaysPresentMedicalNotebook;
        boolean autoShareToReceiptComputer = this.autoShareToReceiptComputer;
        boolean supportElectronicPrescription = this.supportElectronicPrescription;
        boolean enableMedicalNotebookAutoRegistration = this.enableMedicalNotebookAutoRegistration;
        // Lists every field by name, and a null field prints as the text null. The leading label
        // is a fixed literal.
        return "FavoriteShopBasicInformationEntityImpl(id=" + id + ", sequenceNumber=" + sequenceNumber + ", shopName=" + shopName + ", branchName=" + branchName + ", todayOpeningTime=" + todayOpeningTime + ", tel=" + tel + ", address=" + address + ", longitude=" + longitude + ", latitude=" + latitude + ", enableCheckedIn=" + enableCheckedIn + ", logoUrl=" + logoUrl + ", iconUrl=" + iconUrl + ", openShopRemark=" + openShopRemark + ", operationStatus=" + operationStatus + ", enableNumbering=" + enableNumbering + ", enableChat=" + enableChat + ", chatableHour=" + chatableHour + ", homepageUrl=" + homepageUrl + ", alwaysPresentMedicalNotebook=" + alwaysPresentMedicalNotebook + ", autoShareToReceiptComputer=" + autoShareToReceiptComputer + ", supportElectronicPrescription=" + supportElectronicPrescription + ", enableMedicalNotebookAutoRegistration=" + enableMedicalNotebookAutoRegistration + ")";
    }

    /**
     * sequenceNumber has no interface getter, so this is the only way to read it. It still takes
     * part in equals and hashCode.
     */
    public final int getSequenceNumber() {
        return this.sequenceNumber;
    }
}
