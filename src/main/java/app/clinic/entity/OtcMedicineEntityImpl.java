/*
 * Immutable medicine record with six text fields. janCode, productName and referenceSourceCode
 * must be non-null. industryCategory, feature and usage may be null. equals compares all six with
 * null-safe checks. hashCode folds them with the 31 multiplier in the same order, and a missing
 * optional field hashes as 0.
 */
package app.clinic.entity;

import app.medicine.model.OtcMedicineEntity;
import kotlin.jvm.internal.Intrinsics;

public final class OtcMedicineEntityImpl implements OtcMedicineEntity {
    private final String janCode;
    private final String productName;
    private final String industryCategory;
    private final String feature;
    private final String usage;
    private final String referenceSourceCode;

    /**
     * Only three arguments are null-checked. Callers of getIndustryCategory, getFeature and
     * getUsage must be ready for null.
     */
    public OtcMedicineEntityImpl(String janCode, String productName, String industryCategory, String feature, String usage, String referenceSourceCode) {
        Intrinsics.checkNotNullParameter(janCode, "janCode");
        Intrinsics.checkNotNullParameter(productName, "productName");
        Intrinsics.checkNotNullParameter(referenceSourceCode, "referenceSourceCode");
        this.janCode = janCode;
        this.productName = productName;
        this.industryCategory = industryCategory;
        this.feature = feature;
        this.usage = usage;
        this.referenceSourceCode = referenceSourceCode;
    }

    @Override
    public String getFeature() {
        return this.feature;
    }

    @Override
    public String getReferenceSourceCode() {
        return this.referenceSourceCode;
    }

    @Override
    public String getUsage() {
        return this.usage;
    }

    @Override
    public String getIndustryCategory() {
        return this.industryCategory;
    }

    @Override
    public String getProductName() {
        return this.productName;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OtcMedicineEntityImpl)) {
            return false;
        }
        OtcMedicineEntityImpl otcMedicineEntityImpl = (OtcMedicineEntityImpl) obj;
        // Intrinsics.areEqual is null-safe, so two null optional fields count as equal. janCode is
        // compared first, then the fields in declaration order.
        if (!Intrinsics.areEqual(this.janCode, otcMedicineEntityImpl.janCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.productName, otcMedicineEntityImpl.productName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.industryCategory, otcMedicineEntityImpl.industryCategory)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.feature, otcMedicineEntityImpl.feature)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.usage, otcMedicineEntityImpl.usage)) {
            return false;
        }
        if (Intrinsics.areEqual(this.referenceSourceCode, otcMedicineEntityImpl.referenceSourceCode)) {
            return true;
        }
        return false;
    }

    @Override
    public String getJanCode() {
        return this.janCode;
    }

    @Override
    public int hashCode() {
        // The two required fields are hashed directly because the constructor rejected null for
        // them.
        int hashCode = ((this.janCode.hashCode() * 31) + this.productName.hashCode()) * 31;
        String industryCategory = this.industryCategory;
        // usageHash starts at 0 and stays 0 when usage is null. This matches the inline null
        // handling used for industryCategory and feature.
        int usageHash = 0;
        // A null industryCategory adds 0 before the next multiply by 31.
        int withCategory = (hashCode + (industryCategory == null ? 0 : industryCategory.hashCode())) * 31;
        String feature = this.feature;
        int withFeature = (withCategory + (feature == null ? 0 : feature.hashCode())) * 31;
        String usage = this.usage;
        if (usage != null) {
            usageHash = usage.hashCode();
        }
        // referenceSourceCode comes last with no null branch. When all three optional fields are
        // null, the result is ((((janHash*31+productHash)*31)*31)*31)*31 + referenceHash.
        return ((withFeature + usageHash) * 31) + this.referenceSourceCode.hashCode();
    }

    @Override
    public String toString() {
        String janCode = this.janCode;
        String productName = this.productName;
        String industryCategory = this.industryCategory;
        String feature = this.feature;
        String usage = this.usage;
        String referenceSourceCode = this.referenceSourceCode;
        StringBuilder sb = new StringBuilder();
        sb.append("OtcMedicineEntityImpl(janCode=");
        sb.append(janCode);
        sb.append(", productName=");
        sb.append(productName);
        sb.append(", industryCategory=");
        sb.append(industryCategory);
        sb.append(", feature=");
        sb.append(feature);
        sb.append(", usage=");
        sb.append(usage);
        sb.append(", referenceSourceCode=");
        sb.append(referenceSourceCode);
        sb.append(")");
        return sb.toString();
    }
}
