/*
 * Wraps a single QrCodeData part; getId returns its text and hasControl tells whether it carries a
 * division record.
 */
package app.qrcode;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import qr.data.QrCodeData;

public final class SinglePart extends QRCodeGroupModel {
   private final QrCodeData part;

   public SinglePart(QrCodeData part) {
      Intrinsics.checkNotNullParameter(part, "part");
      this.part = part;
   }

   public final PartSet toPartSet() {
      // The part is stored under key 0 whatever its piece, in a read-only one-entry map.
      return new PartSet(MapsKt.mapOf(new Pair(0, part)));
   }

   public final String getId() {
      return part.getText();
   }

   public final boolean hasControl() {
      return part.getDivision() != null;
   }
}
