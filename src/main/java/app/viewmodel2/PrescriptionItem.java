/*
 * Builds one prescription card from a pharmacy record and a doctor record. The label joins the
 * pharmacy name with a second line holding the department and doctor name. Each RP record in the
 * doctor's drug list becomes a DrugGroupItem wired to the shared drug listener. The two open
 * methods report an edit type to an optional listener and do nothing when it is null.
 */
package app.viewmodel2;

import android.text.TextUtils;

import kotlin.collections.CollectionsKt;

import com.oblevel.okusuri.enums.MedicineNotebookEditTypeEnum;
import com.oblevel.okusuri.enums.RegisterFlowTypeEnum;
import com.oblevel.okusuri.enums.medicineNotebook.detail.Record51;
import com.oblevel.okusuri.enums.medicineNotebook.detail.Record55;
import com.oblevel.okusuri.enums.medicineNotebook.detail.RecordDoctor;
import com.oblevel.okusuri.enums.medicineNotebook.detail.RecordRP;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PrescriptionItem {
    private final List<Object> drugItems;
    private final RegisterFlowTypeEnum registerFlowType;
    private String label;
    private final PrescriptionListener listener;

    public PrescriptionItem(DrugListItem.DrugListItemListener drugListItemDelegate,
                            Record51 pharmacy,
                            RecordDoctor doctor,
                            RegisterFlowTypeEnum registerFlowType,
                            PrescriptionListener listener
    ) {
        Intrinsics.checkNotNullParameter(drugListItemDelegate, "drugListItemDelegate");
        // doctor is checked under the name record; pharmacy and listener may be null.
        Intrinsics.checkNotNullParameter(doctor, "record");
        Intrinsics.checkNotNullParameter(registerFlowType, "registerFlowType");
        this.registerFlowType = registerFlowType;
        this.listener = listener;
        String pharmacyName = "";
        if (pharmacy != null) {
            String label = pharmacy.getLabel();
            if (label != null) {
                pharmacyName = label;
            }
        }
        // This first assignment is overwritten at the end of the constructor with the full label.
        this.label = pharmacyName;
        Record55 doctorData = doctor.getRecord_55();
        String label = "";
        if (doctorData != null) {
            String doctorName = "";
            if (!TextUtils.isEmpty(doctorData.getLabel())) {
                // The ideographic space and suffix are appended only when the doctor label is not
                // empty.
                doctorName = doctorData.getLabel() + "　医師";
            }
            // Department and doctor name on a new line, skipping empty parts
            Iterable doctorParts = CollectionsKt.listOf(new String[]{doctorData.getDepartment(), doctorName});
            Collection nonEmptyParts = new ArrayList<>();
            for (Object part : doctorParts) {
                if (!TextUtils.isEmpty((String) part)) {
                    nonEmptyParts.add(part);
                }
            }
            // Parts are joined with an ideographic space, and a lone part gets no separator. If
            // both parts are empty the result is just the newline, so the label still ends in a
            // line break.
            String doctorLabel = "\n" + CollectionsKt.joinToString(nonEmptyParts, "　", "", "", -1, "...", null);
            if (doctorLabel != null) {
                label = doctorLabel;
            }

        }
        // With no 55 record no newline is added; with no pharmacy and no 55 record the label is
        // empty.
        this.label = pharmacyName + label;
        List<RecordRP> recordDrugList = doctor.getRecordDrugList();
        // Groups keep the order of getRecordDrugList, and each DrugGroupItem requires its RP to
        // carry a 3XX record.
        List<Object> drugItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(recordDrugList, 10));
        for (RecordRP rp : recordDrugList) {
            drugItems.add(new DrugGroupItem(drugListItemDelegate, rp));
        }
        this.drugItems = drugItems;
    }

    public final String getLabel() {
        return this.label;
    }

    public final RegisterFlowTypeEnum getRegisterFlowType() {
        return this.registerFlowType;
    }

    public final List<Object> getDrugItems() {
        return this.drugItems;
    }

    public final void openDrugInformation() {
        if (this.listener != null) {
            this.listener.onEditTypeSelected(MedicineNotebookEditTypeEnum.DRUG_INFORMATION);
        }

    }

    public final void openPrescribingDoctor() {
        if (this.listener != null) {
            this.listener.onEditTypeSelected(MedicineNotebookEditTypeEnum.PRESCRIBING_DOCTOR);
        }

    }

    public interface PrescriptionListener {
        void onEditTypeSelected(MedicineNotebookEditTypeEnum editType);
    }
}
