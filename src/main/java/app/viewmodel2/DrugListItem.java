/*
 * Builds one drug row from a 2XX record. The 201 record gives the name, dose and drug code, and
 * the detail texts of the 281 and 291 records are merged into one detail string. showDetail hands
 * the 201 record back to the listener, which receives it as a BaseRecord.
 */
package app.viewmodel2;

import kotlin.collections.CollectionsKt;

import com.oblevel.okusuri.enums.medicineNotebook.base.BaseRecord;
import com.oblevel.okusuri.enums.medicineNotebook.detail.Record201;
import com.oblevel.okusuri.enums.medicineNotebook.detail.Record281;
import com.oblevel.okusuri.enums.medicineNotebook.detail.Record291;
import com.oblevel.okusuri.enums.medicineNotebook.detail.Record2XX;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DrugListItem {
  private final DrugListItemListener delegate;
  private final Record2XX item;
  private final String dose;
  private final String name;
  private String detail;
  private String drugCode;

  public DrugListItem(DrugListItemListener delegate, Record2XX item) {
    this.detail = "";
    Intrinsics.checkNotNullParameter(delegate, "delegate");
    Intrinsics.checkNotNullParameter(item, "item");
    this.delegate = delegate;
    this.item = item;
    Record201 record_201 = item.getRecord_201();
    List<Record281> detail281List = item.getRecord_281();
    List<Record291> detail291List = item.getRecord_291();
    this.name = record_201.getName();
    // Dose and unit are joined with no separator, e.g. dose "1" and unit "mg" give "1mg".
    this.dose = record_201.getDose() + record_201.getUnitName();
    this.drugCode = record_201.getDrugCode();
    Collection details281 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(detail281List, 10));
    for (Record281 record281 : detail281List) {
      details281.add(record281.getDetail());
    }
    // The 281 details come before the 291 details. Lists ["a"] and ["b"] give "a\r\nb", two empty
    // lists give "", and the -1 limit means nothing is cut off.
    Collection details291 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(detail291List, 10));
    for (Record291 record291 : detail291List) {
      details291.add(record291.getDetail());
    }
    // Details of both record kinds, one per line
    this.detail = CollectionsKt.joinToString(CollectionsKt.plus(details281, details291), "\r\n", "", "", -1, "...", null);
  }

  public final String getDetail() {
    return this.detail;
  }

  public final String getDose() {
    return this.dose;
  }

  public final String getName() {
    return this.name;
  }

  /**
   * The 201 record is read from item again at click time.
   */
  public final void showDetail() {
    this.delegate.onDetailClicked(this.item.getRecord_201());
  }

  public interface DrugListItemListener {
    void onDetailClicked(BaseRecord record);
  }
}
