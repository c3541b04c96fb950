/*
 * Collects PartSets under one id and tells when the expected number of them is present. Each group
 * is stored under its maxCount, so adding a group without a division record throws, and a later
 * group with the same maxCount replaces the earlier one; isComplete therefore counts distinct
 * maxCount values. hasOtherParity compares this set's id with the id of the group's first division
 * record.
 */
package app.qrcode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import qr.data.QrCodeData;

public final class GroupSet {
   private final String id;
   private final int count;
   private final Map groups;

   public GroupSet(String id, int count, Map groups) {
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(groups, "groups");
      this.id = id;
      this.count = count;
      this.groups = groups;
   }

   public GroupSet(String id, int count) {
      this(id, count, new LinkedHashMap());
   }

   public GroupSet(String id, int count, Map groups, int mask, DefaultConstructorMarker marker) {
      // Bit 4 of mask swaps in a new LinkedHashMap for groups.
      this(id, count, (mask & 4) != 0 ? new LinkedHashMap() : groups);
   }

   public final void addGroup(PartSet group) {
      Intrinsics.checkNotNullParameter(group, "group");
      groups.put(group.maxCount(), group);
   }

   public final boolean isComplete() {
      // Example: count 3 with groups keyed 2 and 4 gives false; adding a group with maxCount 5
      // makes it true.
      return this.count == this.groups.size();
   }

   public final String joinIds() {
      Map copy = MapsKt.toMap(groups);
      Collection texts = (Collection)(new ArrayList(copy.size()));
      Iterator iterator = ((Set)copy.entrySet()).iterator();

      while(iterator.hasNext()) {
         Map.Entry entry = (Map.Entry)iterator.next();
         String text = ((PartSet)entry.getValue()).joinIds();
         texts.add(text);
      }

      // Concatenates each group's joined text in map order, which is insertion order for the
      // default LinkedHashMap, with no separator; limit -1 truncates nothing.
      return CollectionsKt.joinToString(texts, "", "", "", -1, "...", null);
   }

   public final boolean containsPart(QrCodeData qrCode) {
      Intrinsics.checkNotNullParameter(qrCode, "qrCode");
      Map groupMap = this.groups;
      Collection results = (Collection)(new ArrayList(groupMap.size()));
      Iterator iterator = ((Set)groupMap.entrySet()).iterator();
      while (iterator.hasNext()) {
         Map.Entry entry = (Map.Entry)iterator.next();
         // Matches QrCodeData by equals against the values of each group's parts and returns at
         // the first hit.
         if (((PartSet)entry.getValue()).getParts().containsValue(qrCode)) {
            return true;
         }
         results.add(Unit.INSTANCE);
      }
      return false;
   }

   public final boolean hasOtherParity(PartSet group) {
      Intrinsics.checkNotNullParameter(group, "group");
      // findControl throws NoSuchElementException when the group holds no division record.
      return !Intrinsics.areEqual(id, group.findControl().getId());
   }
}
