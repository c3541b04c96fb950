/*
 * Holds one division control record as an immutable value: the identifier shared by a set of
 * linked QR codes, how many codes the set is split into, and this code's position in that set.
 * QrCodeData builds it from a "911," line and checks its ranges.
 */
package qr.data;

/**
 * QRコード分割制御レコード
 */
public final class DivisionControlRecord {
   private final String id;
   private final int divider;
   private final int number;

    /**
     * コンストラクタ
     * @param id QRコードの識別子
     * @param divider QRコード連結の分割数
     * @param number QRコード連結の順位
     */
    public DivisionControlRecord(String id, int divider, int number) {
        this.id = id;
        this.divider = divider;
        this.number = number;
    }

    public final int getDivider() {
        return divider;
    }

    public final String getId() {
        return id;
    }

    public final int getNumber() {
        return number;
    }

    /**
     * Two records are equal when id, divider and number all match. id is dereferenced before it is
     * compared, so it must not be null.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DivisionControlRecord)) {
            return false;
        } else {
            DivisionControlRecord record = (DivisionControlRecord)other;
            if (!this.id.equals(record.id)) {
                return false;
            } else if (this.divider != record.divider) {
                return false;
            } else {
                return this.number == record.number;
            }
        }
    }

    @Override
    public int hashCode() {
        // Combines the same three fields as equals with the multiply-by-31 scheme, so equal
        // records get equal hashes.
        return (this.id.hashCode() * 31 + this.divider) * 31 + this.number;
    }

    @Override
    public String toString() {
        return "DivisionControlRecord(id=" + this.id + ", divider=" + this.divider + ", number=" + this.number + ")";
    }
}
