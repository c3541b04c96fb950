/*
 * Converts between DosageViewModel form items and InputMedicineData snapshots, one at a time or as
 * lists. toInputMedicineData reads each observable holder with get(), and toFormItem writes the
 * values back with set() on a newly built view model. The field pairings are expanded to
 * deleteEnable, summary to headerText, dosageInfo to medicine, and dosingLabel to totalAmountText;
 * the rest match by name. A round trip keeps all ten values, and the list versions keep order and
 * size.
 */
package app.medicine.input;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;

import com.oblevel.okusuri.enums.DosingTypeEnum;
import com.oblevel.okusuri.enums.UsageTypeEnum;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.medicine.search.MedicineData;
import app.viewmodel2.DosageViewModel;

public abstract class InputMedicineMapper {
   /**
    * Each get() result is cast to the snapshot's field type, so a holder containing another type
    * would throw ClassCastException here.
    */
   public static final InputMedicineData toInputMedicineData(DosageViewModel item) {
      // The "<this>" name marks the receiver; a null item is rejected with an exception before any
      // holder is read.
      Intrinsics.checkNotNullParameter(item, "<this>");
      return new InputMedicineData(item.getExpanded().get(), (String)item.getSummary().get(), (MedicineData)item.getDosageInfo().get(), (DosingTypeEnum)item.getDosing().get(), (Pair)item.getDailyDose().get(), (String)item.getDailyDoseLabel().get(), (String)item.getDailyDoseText().get(), (UsageTypeEnum)item.getUsage().get(), (String)item.getUsageOther().get(), (String)item.getDosingLabel().get());
   }

   /**
    * Converts each item in order, so an empty list gives an empty list.
    */
   public static final List<InputMedicineData> toInputMedicineDataList(List<? extends DosageViewModel> items) {
      Intrinsics.checkNotNullParameter(items, "<this>");
      Iterable iterable = (Iterable)items;
      // Presizes to the collection's size; 10 is only a capacity hint for iterables that are not
      // collections.
      Collection result = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10)));
      Iterator iterator = iterable.iterator();

      while(iterator.hasNext()) {
         DosageViewModel item = (DosageViewModel)iterator.next();
         result.add(toInputMedicineData(item));
      }

      return (List)result;
   }

   /**
    * The delegate and index go to the new view model's constructor, and each field is then copied
    * from the snapshot. This is the inverse of toInputMedicineData.
    */
   public static final DosageViewModel toFormItem(InputMedicineData data, DosageViewModel.DosageListener delegate, int index) {
      Intrinsics.checkNotNullParameter(data, "<this>");
      Intrinsics.checkNotNullParameter(delegate, "delegate");
      DosageViewModel item = new DosageViewModel(delegate, index);
      item.getExpanded().set(data.getDeleteEnable());
      item.getSummary().set(data.getHeaderText());
      item.getDosageInfo().set(data.getMedicine());
      item.getDosing().set(data.getDosingType());
      item.getDailyDose().set(data.getDailyDose());
      item.getDailyDoseLabel().set(data.getDailyDoseLabel());
      item.getDailyDoseText().set(data.getDailyDoseText());
      item.getUsage().set(data.getUsageType());
      item.getUsageOther().set(data.getUsageOtherText());
      item.getDosingLabel().set(data.getTotalAmountText());
      return item;
   }

   /**
    * Each item's index is its position in the list, so three snapshots become view models with
    * indices 0, 1 and 2, all sharing one delegate.
    */
   public static final List<DosageViewModel> toFormItemList(List<InputMedicineData> items, DosageViewModel.DosageListener delegate) {
      Intrinsics.checkNotNullParameter(items, "<this>");
      Intrinsics.checkNotNullParameter(delegate, "delegate");
      Iterable iterable = (Iterable)items;
      Collection result = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10)));
      int index = 0;

      Iterator iterator;
      int nextIndex;
      for(iterator = iterable.iterator(); iterator.hasNext(); index = nextIndex) {
         Object element = iterator.next();
         nextIndex = index + 1;
         // The index goes negative only after int overflow; throwIndexOverflow throws so that a
         // negative index never reaches toFormItem.
         if (index < 0) {
            CollectionsKt.throwIndexOverflow();
         }

         result.add(toFormItem((InputMedicineData)element, delegate, index));
      }

      return (List)result;
   }
}
