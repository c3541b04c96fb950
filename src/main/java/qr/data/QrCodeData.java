/*
 * Wraps the raw text of one scanned QR code with its total, piece and parity values, and derives
 * two things once at construction: whether the parity is usable, and the optional division control
 * record read from the text. isValid then checks the numeric ranges of both and rejects text that
 * holds more than one such record.
 */
package qr.data;

import com.oblevel.okusuri.enums.medicineNotebook.detail.Record911;

import java.util.List;

import kotlin.text.StringsKt;

import app.bindingadapters.ui.StringUtils;

/**
 * QRCode 生データ
 */
public final class QrCodeData {
   private final String text;
   private final int total;
   private final int piece;
   private final String parity;
   private final boolean parityValid;
   private final DivisionControlRecord division;

    public QrCodeData(String text, int total, int piece, String parity) {
        this.text = text;
        this.total = total;
        this.piece = piece;
        this.parity = parity;
        // Parity is usable only when total is above zero and parity contains a non-whitespace
        // character. With total 0 it is unusable whatever the parity is.
        boolean valid;
        if (total > 0) {
            valid = !StringsKt.isBlank(parity);
        } else {
            valid = false;
        }

        this.parityValid = valid;
        // This must run after text is assigned. A "911," line whose divider or number is not a
        // decimal integer makes construction throw NumberFormatException.
        this.division = this.parseDivision();
    }

    /**
     * 先頭行以降から "911," で始まる最初の行を分割制御レコードとして読み取る
     * @return 分割制御レコード（無ければ null）
     */
    private final DivisionControlRecord parseDivision() {
        List<String> lines = StringUtils.splitLines(this.text);
        String found = null;
        // The first line is skipped, and only the first match after it is taken.
        for (String line : lines.subList(1, lines.size())) {
            if (line.startsWith("911,", 0)) {
                found = line;
                break;
            }
        }

        if (found == null) {
            return null;
        }
        Record911 record = new Record911(found);
        return new DivisionControlRecord(record.getId(), Integer.parseInt(record.getDivider()), Integer.parseInt(record.getNumber()));
    }

    public final DivisionControlRecord getDivision() {
        return this.division;
    }

    public final String getParity() {
        return this.parity;
    }

    public final int getPiece() {
        return this.piece;
    }

    public final String getText() {
        return this.text;
    }

    public final int getTotal() {
        return this.total;
    }

    public final boolean isParityValid() {
        return this.parityValid;
    }

    /**
     * QRコードデータが妥当かどうか
     * @return 妥当か
     */
    public final boolean isValid() {
        // total and piece are range-checked only when parity is usable. total must be 1..16 and
        // piece 0..total-1, so with total 3, pieces 0 to 2 pass and piece 3 fails.
        if (this.parityValid) {
            int total = this.total;
            if (1 > total || total >= 17) {
               return false;
          }

            int piece = this.piece;
            if (0 > piece || piece >= total) {
               return false;
            }
        }

        DivisionControlRecord division = this.division;
        if (division == null) {
            return true;
        }

        int divider = division.getDivider();
        // divider must be 1..999 and number must be 1..divider, so with divider 4, number 0 or 5
        // fails.
        if (1 > divider || divider >= 1000) {
           return false;
        }

        int number = division.getNumber();
        if (1 > number || number > divider) {
           return false;
        }

        // 分割制御レコードは1件までしか許されない
        List<String> lines = StringUtils.splitLines(this.text);
        // Counts with the same rule that parseDivision uses, so two "911," lines fail here even
        // though parsing already took the first one.
        int count = 0;
        for (String line : lines.subList(1, lines.size())) {
            if (line.startsWith("911,", 0)) {
                count += 1;
            }
        }

        return count <= 1;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof QrCodeData)) {
            return false;
        } else {
            // Compares only the four constructor arguments; parityValid and division are derived
            // from them, so equals and hashCode stay consistent.
            QrCodeData data = (QrCodeData)other;
            if (!this.text.equals(data.text)) {
                return false;
            } else if (this.total != data.total) {
                return false;
            } else if (this.piece != data.piece) {
                return false;
            } else {
                return this.parity.equals(data.parity);
            }
        }
    }

    @Override
    public int hashCode() {
        return ((this.text.hashCode() * 31 + this.total) * 31 + this.piece) * 31 + this.parity.hashCode();
    }

    @Override
    public String toString() {
        return "QrCodeData(text=" + this.text + ", total=" + this.total + ", piece=" + this.piece + ", parity=" + this.parity + ")";
    }
}
