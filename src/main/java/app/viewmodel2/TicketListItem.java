/*
 * Value object for one ticket number and whether a patient is linked to it. Equality, hashing and
 * the text form all use just those two fields, so two items with the same number but different
 * linkage are distinct.
 */
package app.viewmodel2;

import kotlin.jvm.internal.Intrinsics;

/**
 * チケットリスト
 *
 * @property number 番号
 * @property patientSubscribed 紐づけてあるかどうか
 */
public final class TicketListItem {

    private final String number;

    private final boolean patientSubscribed;

    public TicketListItem(String number, boolean patientSubscribed) {
        super();
        Intrinsics.checkNotNullParameter(number, "number");
        this.number = number;
        this.patientSubscribed = patientSubscribed;
    }

    public final String getNumber() {
        return this.number;
    }

    public final boolean isPatientSubscribed() {
        return this.patientSubscribed;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (!(other instanceof TicketListItem)) {
                return false;
            } else {
                TicketListItem that = (TicketListItem) other;
                // Intrinsics.areEqual compares with equals, so separate String objects holding the
                // same number match.
                if (!Intrinsics.areEqual(this.number, that.number)) {
                    return false;
                } else {
                    return this.patientSubscribed == that.patientSubscribed;
                }
            }
        }
    }

    @Override
    public int hashCode() {
        // Combines the fields with multiplier 31. Number "1" (hash 49) with patientSubscribed true
        // gives 49 * 31 + 1231 = 2750, and with false gives 1519 + 1237 = 2756. Large values wrap
        // around in int arithmetic.
        return this.number.hashCode() * 31 + Boolean.hashCode(this.patientSubscribed);
    }

    @Override
    public String toString() {
        return "TicketListItem(number=" + this.number + ", patientSubscribed=" + this.patientSubscribed + ")";
    }
}
