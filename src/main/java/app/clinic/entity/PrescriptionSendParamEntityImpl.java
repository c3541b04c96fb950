/*
 * Immutable parameter holder with an id, an optional genericChemicals count and a
 * presentMedicalNotebooks flag, exposed through PrescriptionSendParamEntity. A second constructor
 * follows the Kotlin default-argument pattern and can replace id with 0. equals, hashCode and
 * toString cover all three fields, and a null genericChemicals hashes as 0.
 */
package app.clinic.entity;

import model.PrescriptionSendParamEntity;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PrescriptionSendParamEntityImpl implements PrescriptionSendParamEntity {
    private final int id;
    private final boolean presentMedicalNotebooks;
    /**
     * Boxed so that it can be null. equals compares it with a null-safe check.
     */
    private final Integer genericChemicals;

    public PrescriptionSendParamEntityImpl(int id, Integer genericChemicals, boolean presentMedicalNotebooks) {
        this.id = id;
        this.genericChemicals = genericChemicals;
        this.presentMedicalNotebooks = presentMedicalNotebooks;
    }

    /* Default-argument constructor: bit 0 of the mask means id was omitted and defaults to 0. */
    public PrescriptionSendParamEntityImpl(int id, Integer genericChemicals, boolean presentMedicalNotebooks, int mask, DefaultConstructorMarker marker) {
        // Only bit 0 is tested. Mask 1 (or any odd mask) makes id 0 whatever was passed, and mask
        // 0 keeps the given id. Higher bits and the marker are never read; the marker only gives
        // this constructor its own signature.
        this((mask & 1) != 0 ? 0 : id, genericChemicals, presentMedicalNotebooks);
    }

    @Override
    public boolean isPresentMedicalNotebooks() {
        return this.presentMedicalNotebooks;
    }

    @Override
    public Integer getGenericChemicals() {
        return this.genericChemicals;
    }

    public int getId() {
        return this.id;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrescriptionSendParamEntityImpl)) {
            return false;
        }
        PrescriptionSendParamEntityImpl prescriptionSendParamEntityImpl = (PrescriptionSendParamEntityImpl) obj;
        if (this.id != prescriptionSendParamEntityImpl.id) {
            return false;
        }
        // Two null values match, a null never equals a set value, and set values are compared with
        // Integer.equals.
        if (!Intrinsics.areEqual(this.genericChemicals, prescriptionSendParamEntityImpl.genericChemicals)) {
            return false;
        }
        if (this.presentMedicalNotebooks == prescriptionSendParamEntityImpl.presentMedicalNotebooks) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = this.id * 31;
        Integer genericChemicals = this.genericChemicals;
        // Example: id 2, genericChemicals null and flag false give (2*31+0)*31 + 1237 = 1922 +
        // 1237 = 3159.
        return ((result + (genericChemicals == null ? 0 : genericChemicals.hashCode())) * 31) + Boolean.hashCode(this.presentMedicalNotebooks);
    }

    @Override
    public String toString() {
        int id = this.id;
        Integer genericChemicals = this.genericChemicals;
        boolean presentMedicalNotebooks = this.presentMedicalNotebooks;
        StringBuilder sb = new StringBuilder();
        sb.append("PrescriptionSendParamEntityImpl(id=");
        sb.append(id);
        sb.append(", genericChemicals=");
        sb.append(genericChemicals);
        sb.append(", presentMedicalNotebooks=");
        sb.append(presentMedicalNotebooks);
        sb.append(")");
        return sb.toString();
    }
}
