/*
 * Checks a map of QrCodeData parts for a consistent set of division records, read through each
 * part's getDivision. maxCount finds the highest record number and findControl the first record in
 * iteration order. The other checks group records by id and test that numbers 1 to the divider are
 * all present, that every record shares the first record's id, and that ordering by piece agrees
 * with ordering by number; parts without a record add nothing to these checks.
 */
package app.qrcode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

import qr.data.DivisionControlRecord;
import qr.data.QrCodeData;

public final class PartSet {
   /**
    * Only the values are read here; keys play no part in any check.
    */
   private final Map parts;

   public PartSet(Map parts) {
      Intrinsics.checkNotNullParameter(parts, "parts");
      this.parts = parts;
   }

   public final int maxCount() {
      Iterable values = (Iterable)parts.values();
      Iterator iterator = values.iterator();
      if (!iterator.hasNext()) {
         // An empty map has no maximum and throws NoSuchElementException.
         throw new NoSuchElementException();
      } else {
         DivisionControlRecord control = ((QrCodeData)iterator.next()).getDivision();
         // A part without a division record counts as 0; numbers 1, none and 3 give 3.
         Integer elementMax = 0;
         if (control != null) {
            elementMax = control.getNumber();
         }

         while(iterator.hasNext()) {
            DivisionControlRecord nextControl = ((QrCodeData)iterator.next()).getDivision();
            Integer next = 0;
            if (nextControl != null) {
               next = nextControl.getNumber();
            }

            if (elementMax.compareTo(next) < 0) {
               elementMax = next;
            }
         }

         // 0 means no record had a number above 0, which is reported as no record found.
         if (elementMax == 0) {
            throw new IllegalArgumentException("Division control record not found");
         } else {
            return elementMax;
         }
      }
   }

   public final DivisionControlRecord findControl() {
      // Returns the record of the first part, in map iteration order, that has one; throws when
      // none does, an empty map included.
      Iterator iterator = this.parts.entrySet().iterator();
      DivisionControlRecord findControl;
      do {
         if (!iterator.hasNext()) {
            findControl = null;
            break;
         }
         findControl = ((QrCodeData)((Map.Entry)iterator.next()).getValue()).getDivision();
      } while (findControl == null);

      if (findControl == null) {
         throw new NoSuchElementException("No element of the map was transformed to a non-null value.");
      } else {
         return findControl;
      }
   }

   public final Map getParts() {
      return this.parts;
   }

   public final String joinIds() {
      Map copy = MapsKt.toMap(parts);
      Collection texts = (Collection)(new ArrayList(copy.size()));
      Iterator iterator = ((Set)copy.entrySet()).iterator();

      while(iterator.hasNext()) {
         Map.Entry entry = (Map.Entry)iterator.next();
         String text = ((QrCodeData)entry.getValue()).getText();
         texts.add(text);
      }

      // Concatenates the parts' texts in map iteration order with no separator; limit -1 keeps
      // every text.
      return CollectionsKt.joinToString(texts, "", "", "", -1, "...", null);
   }

   // Every id group must hold a record for each number from 1 to its divider
   public final boolean hasContiguousIndices() {
      // Records are collected into one list per id, in the order met.
      Map orderMap = new LinkedHashMap();
      for (Map.Entry entry : (Set<Map.Entry>) this.parts.entrySet()) {
         DivisionControlRecord control = ((QrCodeData)entry.getValue()).getDivision();
         if (control != null) {
            if (orderMap.containsKey(control.getId())) {
               ((ArrayList)MapsKt.getValue(orderMap, control.getId())).add(control);
               continue;
            }
            String id = control.getId();
            ArrayList records = new ArrayList();
            records.add(control);
            orderMap.put(id, records);
         }
      }

      for (Map.Entry entry : (Set<Map.Entry>) orderMap.entrySet()) {
         // The range end is the divider of the first record in that id's list; dividers on later
         // records are not read. A divider below 1 gives an empty range, and the id passes.
         IntProgression range = new IntRange(1, ((DivisionControlRecord)CollectionsKt.first((List)entry.getValue())).getDivider());
         int number = range.getFirst();
         int last = range.getLast();
         if (number <= last) {
            while (true) {
               // Linear search for a record with this number; divider 3 with numbers 1 and 3 finds
               // none for 2 and returns false. Numbers above the divider and duplicates are not
               // rejected.
               Iterator recordIterator = ((Iterable)entry.getValue()).iterator();
               Object found;
               do {
                  if (!recordIterator.hasNext()) {
                     found = null;
                     break;
                  }
                  found = recordIterator.next();
               } while (((DivisionControlRecord)found).getNumber() != number);
               if (found == null) {
                  return false;
               }
               if (number == last) {
                  break;
               }
               number++;
            }
         }
      }
      // Also true when no part has a division record.
      return true;
   }

   public final boolean hasSameId() {
      // Throws through findControl when no part has a record.
      String id = findControl().getId();
      Iterable values = (Iterable)parts.values();
      if (!(values instanceof Collection) || !((Collection)values).isEmpty()) {
         int mismatches = 0;
         for (QrCodeData part : (Iterable<QrCodeData>) values) {
            // Parts without a record are skipped; the overflow check only trips past
            // Integer.MAX_VALUE mismatches.
            if (part.getDivision() != null && !Intrinsics.areEqual(part.getDivision().getId(), id) && ++mismatches < 0) {
               CollectionsKt.throwCountOverflow();
            }
         }
         if (mismatches != 0) {
            return false;
         }
      }

      return true;
   }

   // Within each id group, ordering by piece must give the same order as ordering by number
   public final boolean hasConsistentSequence() {
      // Per id, a list of (piece, number) pairs in the order met.
      Map orderMap = new LinkedHashMap();
      for (Map.Entry entry : (Set<Map.Entry>) this.parts.entrySet()) {
         QrCodeData part = (QrCodeData)entry.getValue();
         DivisionControlRecord control = part.getDivision();
         if (control != null) {
            if (orderMap.containsKey(control.getId())) {
               ((ArrayList)MapsKt.getValue(orderMap, control.getId())).add(new Pair(Integer.valueOf(part.getPiece()), Integer.valueOf(control.getNumber())));
               continue;
            }
            String id = control.getId();
            ArrayList pairs = new ArrayList();
            pairs.add(new Pair(Integer.valueOf(part.getPiece()), Integer.valueOf(control.getNumber())));
            orderMap.put(id, pairs);
         }
      }

      for (Map.Entry entry : (Set<Map.Entry>) orderMap.entrySet()) {
         // sortedWith is stable. Example: pieces 0 and 1 with numbers 2 and 1 sort to
         // [(0,2),(1,1)] by piece and [(1,1),(0,2)] by number, so the first positions differ and
         // the method returns false.
         List byPiece = CollectionsKt.sortedWith((Iterable)entry.getValue(), new FirstComparator());
         List byNumber = CollectionsKt.sortedWith((Iterable)entry.getValue(), new SecondComparator());
         Iterable zipped = (Iterable)CollectionsKt.zip((Iterable)byPiece, (Iterable)byNumber);
         if (zipped instanceof Collection && ((Collection)zipped).isEmpty()) {
            continue;
         }
         for (Pair pair : (Iterable<Pair>) zipped) {
            // component1 comes from the piece order and component2 from the number order at the
            // same position; they must match as whole pairs.
            if (!Intrinsics.areEqual((Pair)pair.component1(), (Pair)pair.component2())) {
               return false;
            }
         }
      }
      return true;
   }
}
