/*
 * Translates chart data both ways: a MemberGroup becomes a MedicalChartParam request, and a
 * MedicalChartParam becomes a MedicalChart entity for one patient. Each nested list is rebuilt
 * element by element in source order. A null source list stays null instead of becoming empty, at
 * both the question level and the check-item level. Optional pharmacist data is converted only
 * when present, and the entity side fills some leading constructor arguments with a fixed 0.
 */
package app.data.mapper;

import kotlin.collections.CollectionsKt;

import app.clinic.entity.MedicalChart;
import app.clinic.entity.MedicalChartAnswer;
import app.clinic.entity.MedicalChartCheckItem;
import app.clinic.entity.MedicalChartPatient;
import app.clinic.entity.MedicalChartPharmacist;
import app.clinic.entity.MedicalChartQuestion;
import app.medicine.model.KeyValuePair;
import app.medicine.model.MemberGroup;
import app.medicine.model.MedicineSummary;
import app.medicine.model.NamedItem;

import com.oblevel.okusuri.rest.dto.request.MedicalChartParam;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class MedicalChartMapper {
    public static final MedicalChartParam toMedicalChartParam(MemberGroup group) {
        Intrinsics.checkNotNullParameter(group, "<this>");
        // The request id is the owner's id, and the members supply the question list.
        int id = group.getOwner().getId();
        List members = group.getMembers();
        // Stays null when members is null, so the request carries no list rather than an empty
        // one.
        ArrayList<MedicalChartParam.QuestionList> questions = null;
        if (members != null) {
            Iterable source = (Iterable) members;
            questions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(source, 10));
            for (MedicineSummary summary : (Iterable<MedicineSummary>) source) {
                int entryId = summary.getSummaryInfo().getId();
                int type = summary.getSummaryInfo().getType();
                Boolean flag = summary.getSummaryInfo().getFlag();
                List entries = summary.getEntries();
                ArrayList<MedicalChartParam.QuestionList.CheckItem> checkItems;
                if (entries != null) {
                    Iterable entrySource = (Iterable) entries;
                    checkItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entrySource, 10));
                    for (NamedItem entry : (Iterable<NamedItem>) entrySource) {
                        checkItems.add(new MedicalChartParam.QuestionList.CheckItem(entry.getName()));
                    }
                } else {
                    // A null entries list yields a null check list for this question, not an empty
                    // one.
                    checkItems = null;
                }
                String timeText = summary.getSummaryInfo().getTimeText();
                String description = summary.getSummaryInfo().getDescription();
                KeyValuePair pair = summary.getSummaryInfo().getPair();
                // With a pair of key K and value V, the pharmacist is built as (V, V, K): the
                // value fills the first two slots and the key fills the third.
                MedicalChartParam.QuestionList.Pharmacist pharmacist = pair != null
                        ? new MedicalChartParam.QuestionList.Pharmacist(
                                pair.getValue(),
                                pair.getValue(),
                                pair.getKey())
                        : null;
                questions.add(new MedicalChartParam.QuestionList(
                        entryId,
                        type,
                        flag,
                        checkItems,
                        timeText,
                        description,
                        pharmacist));
            }
        }
        return new MedicalChartParam(id, questions);
    }

    public static final MedicalChart toChartModel(MedicalChartParam param, int patientId) {
        Intrinsics.checkNotNullParameter(param, "<this>");
        // The patient is identified only by the patientId argument.
        MedicalChartPatient patient = new MedicalChartPatient(patientId);
        List<MedicalChartParam.QuestionList> answers = param.getAnswers();
        ArrayList chartAnswers;
        if (answers != null) {
            Iterable<MedicalChartParam.QuestionList> source = (Iterable) answers;
            chartAnswers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(source, 10));
            for (MedicalChartParam.QuestionList question : source) {
                int id = question.getId();
                int type = question.getType();
                Boolean selected = question.getSelected();
                String other = question.getOther();
                String date = question.getDate();
                MedicalChartParam.QuestionList.Pharmacist pharmacist = question.getPharmacist();
                // The pharmacist is copied as name, pharmacy name and tel, and only when the
                // question has one.
                MedicalChartPharmacist chartPharmacist = pharmacist != null
                        ? new MedicalChartPharmacist(
                                pharmacist.getPharmacistName(),
                                pharmacist.getPharmacyName(),
                                pharmacist.getTel())
                        : null;
                // The question gets a fixed 0 as its first argument plus the caller's patientId,
                // so every answer in one chart shares that patient.
                MedicalChartQuestion chartQuestion = new MedicalChartQuestion(
                        0,
                        patientId,
                        id,
                        type,
                        selected,
                        other,
                        date,
                        chartPharmacist);
                List<MedicalChartParam.QuestionList.CheckItem> checks = question.getCheck();
                ArrayList checkItems;
                if (checks != null) {
                    Iterable<MedicalChartParam.QuestionList.CheckItem> checkSource = (Iterable) checks;
                    checkItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(checkSource, 10));
                    for (MedicalChartParam.QuestionList.CheckItem item : checkSource) {
                        // Each check item keeps only its name, and both numeric arguments are
                        // fixed at 0.
                        checkItems.add(new MedicalChartCheckItem(0, 0, item.getName()));
                    }
                } else {
                    checkItems = null;
                }
                // The answer pairs the question with its check items, which are null when the
                // source question had no check list.
                chartAnswers.add(new MedicalChartAnswer(chartQuestion, checkItems));
            }
        } else {
            // Null answers give a chart with a null answer list.
            chartAnswers = null;
        }
        return new MedicalChart(patient, chartAnswers);
    }
}
