/*
 * Turns one prescription RP record into a display group. Each 2XX record becomes a DrugListItem
 * sharing one listener, and the 3XX record supplies the group's name, quantity, detail and usage
 * text. All of this work happens in the constructor; the getters only return the stored results.
 * getRecord3XX must be non-null, or Intrinsics.checkNotNull throws.
 */
package app.viewmodel2;

import kotlin.collections.CollectionsKt;

import com.oblevel.okusuri.enums.medicineNotebook.detail.Record2XX;
import com.oblevel.okusuri.enums.medicineNotebook.detail.Record301;
import com.oblevel.okusuri.enums.medicineNotebook.detail.Record311;
import com.oblevel.okusuri.enums.medicineNotebook.detail.Record391;
import com.oblevel.okusuri.enums.medicineNotebook.detail.Record3XX;
import com.oblevel.okusuri.enums.medicineNotebook.detail.RecordRP;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DrugGroupItem {
    private final List<DrugListItem> items;
    private final String rpNumber;
    private String name;
    private final String quantity;
    private String usage;
    private String detail;

    /**
     * detail and usage start as empty strings, so an empty 391 list leaves usage as "" rather than
     * null.
     */
    public DrugGroupItem(DrugListItem.DrugListItemListener delegate, RecordRP rp) {
        this.detail = "";
        this.usage = "";
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        Intrinsics.checkNotNullParameter(rp, "rp");
        this.rpNumber = rp.getRpNumber();
        List<Record2XX> record2XXList = rp.getRecord2XXList();
        Collection drugListItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(record2XXList, 10));
        int index = 0;
        // Each 2XX record becomes one DrugListItem, in record order, all with the same delegate.
        for (Record2XX record : record2XXList) {
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            drugListItems.add(new DrugListItem(delegate, record));
            index = nextIndex;
        }
        this.items = CollectionsKt.toList(drugListItems);
        Record3XX record3XX = rp.getRecord3XX();
        Intrinsics.checkNotNull(record3XX);
        // The 3XX record is read three times, and each read goes through Intrinsics.checkNotNull before use.
        Record301 detailRecord = record3XX.getRecord_301();
        Record3XX record3XX1 = rp.getRecord3XX();
        Intrinsics.checkNotNull(record3XX1);
        List<Record311> note311List = record3XX1.getRecord_311();
        Record3XX record3XX2 = rp.getRecord3XX();
        Intrinsics.checkNotNull(record3XX2);
        List<Record391> record391List = record3XX2.getRecord_391();
        this.name = detailRecord.getName();
        // Quantity and unit are joined with no separator, e.g. quantity "3" and unit "tabs" give
        // "3tabs".
        this.quantity = detailRecord.getQuantity() + detailRecord.getUnit();
        String oldDetail = this.detail;
        Collection notes311 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(note311List, 10));
        for (Record311 record311 : note311List) {
            notes311.add(record311.getDetail());
        }
        // oldDetail is the empty string set at the top, so the result is just the 311 details, one
        // per line. For notes ["A", "B"] it is "A\nB", and an empty list gives "". A limit of -1
        // means nothing is cut off, so "..." is never added.
        this.detail = oldDetail + CollectionsKt.joinToString(notes311, "\n", "", "", -1, "...", null);
        // An empty 391 list keeps usage as the empty string set at the start.
        if (!record391List.isEmpty()) {
            Collection usages391 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(record391List, 10));
            for (Record391 record391 : record391List) {
                usages391.add(record391.getDetail());
            }
            this.usage = CollectionsKt.joinToString(usages391, "\n", "", "", -1, "...", null);
        }

    }

    public String getUsage() {
        return this.usage;
    }

    public String getName() {
        return this.name;
    }

    public List<DrugListItem> getItems() {
        return this.items;
    }

    public String getDetail() {
        return this.detail;
    }

    public String getQuantity() {
        return this.quantity;
    }
}
