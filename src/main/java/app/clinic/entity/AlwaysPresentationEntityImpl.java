/*
 * Immutable pair of a shop id and a show-dialog flag, exposed through AlwaysPresentationEntity.
 * Equality, hashing and the text form all use both fields.
 */
package app.clinic.entity;

import app.medicine.model.AlwaysPresentationEntity;

public final class AlwaysPresentationEntityImpl implements AlwaysPresentationEntity {
    private final int shopId;
    private final boolean showDialog;

    public AlwaysPresentationEntityImpl(int shopId, boolean showDialog) {
        this.shopId = shopId;
        this.showDialog = showDialog;
    }

    @Override
    public boolean isShowDialog() {
        return this.showDialog;
    }

    public int getShopId() {
        return this.shopId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AlwaysPresentationEntityImpl)) {
            return false;
        }
        AlwaysPresentationEntityImpl alwaysPresentationEntityImpl = (AlwaysPresentationEntityImpl) obj;
        if (this.shopId != alwaysPresentationEntityImpl.shopId) {
            return false;
        }
        // shopId is checked first. Both fields must match for the objects to be equal.
        if (this.showDialog == alwaysPresentationEntityImpl.showDialog) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false. So shopId 2 with showDialog
        // true hashes to 2*31 + 1231 = 1293.
        return (this.shopId * 31) + Boolean.hashCode(this.showDialog);
    }

    @Override
    public String toString() {
        int shopId = this.shopId;
        boolean showDialog = this.showDialog;
        StringBuilder sb = new StringBuilder();
        sb.append("AlwaysPresentationEntityImpl(shopId=");
        sb.append(shopId);
        sb.append(", showDialog=");
        sb.append(showDialog);
        sb.append(")");
        return sb.toString();
    }
}
