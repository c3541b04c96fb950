/*
 * Immutable pairing of a shop id with an update-time string, exposed through ChatUpdateTimeEntity.
 * The constructor rejects a null time, so hashCode calls updateAt.hashCode() directly.
 */
package app.clinic.entity;

import model.ChatUpdateTimeEntity;
import kotlin.jvm.internal.Intrinsics;

public final class ChatUpdateTimeEntityImpl implements ChatUpdateTimeEntity {
    private final int shopId;
    private final String updateAt;

    public ChatUpdateTimeEntityImpl(int shopId, String updateAt) {
        Intrinsics.checkNotNullParameter(updateAt, "updateAt");
        this.shopId = shopId;
        // The time is kept as the text that was passed in and is never parsed. Two spellings of
        // the same instant therefore compare unequal.
        this.updateAt = updateAt;
    }

    @Override
    public String getUpdateAt() {
        return this.updateAt;
    }

    public int getShopId() {
        return this.shopId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatUpdateTimeEntityImpl)) {
            return false;
        }
        ChatUpdateTimeEntityImpl chatUpdateTimeEntityImpl = (ChatUpdateTimeEntityImpl) obj;
        if (this.shopId != chatUpdateTimeEntityImpl.shopId) {
            return false;
        }
        // The shop ids must already match. Then the update strings must be equal character for
        // character.
        if (Intrinsics.areEqual(this.updateAt, chatUpdateTimeEntityImpl.updateAt)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Example: shopId 1 and updateAt "a" give 1*31 + 97 = 128.
        return (this.shopId * 31) + this.updateAt.hashCode();
    }

    @Override
    public String toString() {
        int shopId = this.shopId;
        String updateAt = this.updateAt;
        StringBuilder sb = new StringBuilder();
        sb.append("ChatUpdateTimeEntityImpl(shopId=");
        sb.append(shopId);
        sb.append(", updateAt=");
        sb.append(updateAt);
        sb.append(")");
        return sb.toString();
    }
}
