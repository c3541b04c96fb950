/*
 * Gathers QrCodeData parts that share a parity value until a set number of distinct pieces is
 * present. Parts are keyed by piece, so a second part with the same piece replaces the first and
 * does not raise the count. toPartSet hands this same map to a new PartSet, so parts added
 * afterwards show up there too.
 */
package app.qrcode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import qr.data.DivisionControlRecord;
import qr.data.QrCodeData;

public final class ParityGroup extends QRCodeGroupModel {
   private final String parity;
   private final int count;
   /**
    * Maps piece to part.
    */
   private final Map parts;

   public ParityGroup(String parity, int count, Map parts) {
      Intrinsics.checkNotNullParameter(parity, "parity");
      Intrinsics.checkNotNullParameter(parts, "parts");
      this.parity = parity;
      this.count = count;
      this.parts = parts;
   }

   public ParityGroup(String parity, int count) {
      this(parity, count, new LinkedHashMap());
   }

   public ParityGroup(String parity, int count, Map parts, int mask, DefaultConstructorMarker marker) {
      // Bit 4 of mask picks a new LinkedHashMap in place of the given parts.
      this(parity, count, (mask & 4) != 0 ? new LinkedHashMap() : parts);
   }

   public final void addPart(QrCodeData qrCode) {
      Intrinsics.checkNotNullParameter(qrCode, "qrCode");
      this.parts.put(qrCode.getPiece(), qrCode);
   }

   public final boolean isComplete() {
      // Example: count 3 with pieces 1, 2 and 2 added leaves two entries, so false until a third
      // piece arrives.
      return this.count == this.parts.size();
   }

   public final PartSet toPartSet() {
      return new PartSet(this.parts);
   }

   public final Map getParts() {
      return this.parts;
   }

   public final String joinParts() {
      Map copy = MapsKt.toMap(this.parts);
      Collection texts = (Collection)(new ArrayList(copy.size()));
      Iterator iterator = ((Set)copy.entrySet()).iterator();

      while(iterator.hasNext()) {
         Map.Entry entry = (Map.Entry)iterator.next();
         String text = ((QrCodeData)entry.getValue()).getText();
         texts.add(text);
      }

      // Texts are joined in map iteration order, which for the default LinkedHashMap is the order
      // each piece was first added, not piece order, with no separator.
      return CollectionsKt.joinToString(texts, "", "", "", -1, "...", null);
   }

   public final boolean hasControl() {
      // Walks the parts until one has a division record; an empty map gives false.
      Iterator iterator = this.parts.entrySet().iterator();
      DivisionControlRecord control;
      do {
         if (!iterator.hasNext()) {
            control = null;
            return control != null;
         }

         control = ((QrCodeData)((Map.Entry)iterator.next()).getValue()).getDivision();
      } while (control == null);

      return control != null;
   }

   public final boolean containsPart(QrCodeData qrCode) {
      Intrinsics.checkNotNullParameter(qrCode, "qrCode");
      // Matches by equals against stored parts, not by piece.
      return this.parts.containsValue(qrCode);
   }

   public final boolean hasOtherParity(QrCodeData qrCode) {
      Intrinsics.checkNotNullParameter(qrCode, "qrCode");
      // True when the part's parity differs from this group's.
      return !Intrinsics.areEqual(this.parity, qrCode.getParity());
   }
}
