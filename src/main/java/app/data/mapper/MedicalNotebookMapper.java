/*
 * Converts medical notebook data between response DTOs and app models in both directions. On the
 * read side, MedicalNotebooks data becomes MedicalNotebook records whose patient and every
 * prescription share the data's patient id, and an attached OtcMedicine becomes an
 * OtcMedicineEntityImpl. On the write side, ListingHeader and ScheduleItem models become
 * MedicalNotebooks.Data and Notebook DTOs, and an attached OtcMedicineEntity is turned into an
 * OtcMedicine. The reference source code is a raw code on the model side and a
 * ReferenceSourceCodeEnum on the DTO side.
 */
package app.data.mapper;

import kotlin.collections.CollectionsKt;

import app.clinic.entity.MedicalNotebook;
import app.clinic.entity.MedicalNotebookPatient;
import app.clinic.entity.MedicalNotebookPrescription;
import app.clinic.entity.OtcMedicineEntityImpl;
import app.medicine.model.ListingHeader;
import app.medicine.model.OtcMedicineEntity;
import app.medicine.model.ScheduleItem;

import com.oblevel.okusuri.enums.ReferenceSourceCodeEnum;
import com.oblevel.okusuri.rest.dto.base.Notebook;
import com.oblevel.okusuri.rest.dto.response.MedicalNotebooks;
import com.oblevel.okusuri.rest.dto.response.OtcMedicine;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class MedicalNotebookMapper {
    public static final List toNotebookList(MedicalNotebooks notebooks) {
        Intrinsics.checkNotNullParameter(notebooks, "<this>");
        // The response data list is mapped in order, one notebook per data item.
        Iterable<MedicalNotebooks.Data> source = (Iterable) notebooks.getData();
        ArrayList result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(source, 10));
        for (MedicalNotebooks.Data item : source) {
            result.add(toNotebookModel(item));
        }
        return result;
    }

    public static final MedicalNotebook toNotebookModel(MedicalNotebooks.Data data) {
        Intrinsics.checkNotNullParameter(data, "<this>");
        // The patient id is read once for the patient and again for every prescription entry, so
        // all entries point at the same patient.
        return new MedicalNotebook(
                new MedicalNotebookPatient(data.getPatientId(), data.getMemo()),
                toNotebookEntries(data.getNotebooks(), data.getPatientId()));
    }

    public static final MedicalNotebooks.Data toDataDto(ListingHeader header) {
        Intrinsics.checkNotNullParameter(header, "<this>");
        // Header id and text come from the header part, and the lines become the notebook list.
        return new MedicalNotebooks.Data(
                header.getHeader().getId(),
                toNotebooks(header.getLines()),
                header.getHeader().getText());
    }

    public static final List toNotebookEntries(List list, int patientId) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Iterable iterable = (Iterable) list;
        ArrayList result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Notebook notebook : (Iterable<Notebook>) iterable) {
            // The same patientId is passed to each entry.
            result.add(toEntry(notebook, patientId));
        }
        return result;
    }

    public static final MedicalNotebookPrescription toEntry(Notebook notebook, int patientId) {
        Intrinsics.checkNotNullParameter(notebook, "<this>");
        OtcMedicine otcMedicine;
        MedicalNotebookPrescription prescription;
        // A missing OtcMedicine gives a null OTC model rather than an exception; the other
        // notebook fields are passed on as they are.
        prescription = new MedicalNotebookPrescription(
                notebook.getId(),
                patientId,
                notebook.getPrescriptionJahis(),
                notebook.getDate(),
                notebook.getMedicineType(),
                notebook.getTitle(),
                notebook.getRegisterFlowType(),
                (otcMedicine = notebook.getOtcMedicine()) != null ? toOtcModel(otcMedicine) : null);
        return prescription;
    }

    public static final MedicalNotebooks toMedicalNotebooks(List list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Iterable iterable = (Iterable) list;
        ArrayList<MedicalNotebooks.Data> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (ListingHeader header : (Iterable<ListingHeader>) iterable) {
            result.add(toDataDto(header));
        }
        // The converted entries are wrapped in a single MedicalNotebooks response object.
        return new MedicalNotebooks(result);
    }

    public static final Notebook toNotebook(ScheduleItem item) {
        Intrinsics.checkNotNullParameter(item, "<this>");
        OtcMedicineEntity otcMedicineEntity;
        Notebook notebook;
        // The arguments are positional: id, source, author, footer, title and summary text, then
        // the converted schedule or null.
        notebook = new Notebook(
                item.getId(),
                item.getSource(),
                item.getAuthor(),
                item.getFooter(),
                item.getTitle(),
                item.getSummaryText(),
                (otcMedicineEntity = item.getSchedule()) != null ? toOtcMedicine(otcMedicineEntity) : null);
        return notebook;
    }

    public static final List<Notebook> toNotebooks(List list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Iterable iterable = (Iterable) list;
        ArrayList result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        // Each schedule item becomes one Notebook, in source order.
        for (ScheduleItem item : (Iterable<ScheduleItem>) iterable) {
            result.add(toNotebook(item));
        }
        return result;
    }

    public static final OtcMedicine toOtcMedicine(OtcMedicineEntity entity) {
        Intrinsics.checkNotNullParameter(entity, "<this>");
        // Only janCode and productName go through Intrinsics.checkNotNull; the other three strings pass on as they
        // are.
        String janCode = entity.getJanCode();
        Intrinsics.checkNotNull(janCode);
        String productName = entity.getProductName();
        Intrinsics.checkNotNull(productName);
        String industryCategory = entity.getIndustryCategory();
        String feature = entity.getFeature();
        String usage = entity.getUsage();
        // The raw code is turned into the enum by lookup, and toOtcModel turns it back with
        // getCode().
        ReferenceSourceCodeEnum referenceSourceCode = ReferenceSourceCodeEnum.Companion.getEnum(entity.getReferenceSourceCode());
        return new OtcMedicine(janCode, productName, industryCategory, feature, usage, referenceSourceCode);
    }

    public static final OtcMedicineEntityImpl toOtcModel(OtcMedicine medicine) {
        Intrinsics.checkNotNullParameter(medicine, "<this>");
        // This reverses toOtcMedicine: the five strings pass through, and the enum becomes its
        // code again.
        return new OtcMedicineEntityImpl(
                medicine.getJanCode(),
                medicine.getProductName(),
                medicine.getIndustryCategory(),
                medicine.getFeature(),
                medicine.getUsage(),
                medicine.getReferenceSourceCode().getCode());
    }
}
