/*
 * Declares the chart storage operations and combines them into whole-chart writes. A chart is a
 * patient owner plus answers, and each answer is a question with its check items. Saving inserts
 * the patient, then each question in turn, and then uses the id returned by that question's insert
 * to tag its check items before inserting them. Replacing a chart deletes the patient by id first
 * and then saves the new chart, so the delete always comes before the save.
 */
package app.database;

import app.clinic.entity.MedicalChart;
import app.clinic.entity.MedicalChartAnswer;
import app.clinic.entity.MedicalChartCheckItem;
import app.clinic.entity.MedicalChartPatient;
import app.clinic.entity.MedicalChartQuestion;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public interface MedicalChartDao {

    void clearAll();

    MedicalChart findChartById(int patientId);

    void insertPatient(MedicalChartPatient medicalChartPatient);

    void deletePatient(int patientId);

    long insertQuestion(MedicalChartQuestion medicalChartQuestion);

    void saveChart(MedicalChart medicalChart);

    void insertCheckItem(MedicalChartCheckItem medicalChartCheckItem);

    void replaceChart(int patientId, MedicalChart medicalChart);

    abstract class DefaultImpls {
        /**
         * patientId picks the row that is deleted, while the rows that are saved come from
         * medicalChart's own owner and answers.
         */
        public static void replaceChart(MedicalChartDao dao, int patientId, MedicalChart medicalChart) {
            Intrinsics.checkNotNullParameter(medicalChart, "medicalChart");
            dao.deletePatient(patientId);
            dao.saveChart(medicalChart);
        }

        /**
         * Null answer or check-item lists are skipped, so a chart with no answers stores only the
         * patient row. In MedicalChartDaoImpl each call here opens its own transaction and this
         * method adds no enclosing one, so a failure partway leaves the earlier rows written.
         */
        public static void saveChartWithAnswers(MedicalChartDao dao, MedicalChart medicalChart) {
            Intrinsics.checkNotNullParameter(medicalChart, "medicalChart");
            dao.insertPatient(medicalChart.getOwner());
            List answers = medicalChart.getMembers();
            if (answers != null) {
                Iterable iterable = (Iterable) answers;
                // Per-answer results are collected but never read.
                Collection results = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (MedicalChartAnswer answer : (Iterable<MedicalChartAnswer>) iterable) {
                    long questionId = dao.insertQuestion(answer.getSummaryInfo());
                    List checkItems = answer.getEntries();
                    Collection itemResults;
                    if (checkItems != null) {
                        Iterable itemIterable = (Iterable) checkItems;
                        itemResults = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(itemIterable, 10));
                        for (MedicalChartCheckItem item : (Iterable<MedicalChartCheckItem>) itemIterable) {
                            // The question row id returned just above becomes each item's
                            // questionId and links the items to their question. For example, a
                            // returned id of 12 makes every item of that answer carry questionId
                            // 12. It must be set before insertCheckItem binds it.
                            item.setQuestionId((int) questionId);
                            dao.insertCheckItem(item);
                            itemResults.add(Unit.INSTANCE);
                        }
                    } else {
                        itemResults = null;
                    }
                    results.add(itemResults);
                }
            }
        }
    }
}
