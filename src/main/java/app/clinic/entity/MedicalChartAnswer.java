/*
 * Ties one chart question to the list of check items chosen for it, exposed through
 * MedicineSummary. getSummaryInfo returns the question and getEntries returns the list. The
 * question is required, while the list may be null and is handled as null by equality, hashing and
 * text output.
 */
package app.clinic.entity;

import app.medicine.model.MedicineSummary;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class MedicalChartAnswer implements MedicineSummary {
    private final MedicalChartQuestion question;
    private final List check;

    /**
     * The null check covers only question. A null check list is stored, and getEntries returns it
     * unchanged.
     */
    public MedicalChartAnswer(MedicalChartQuestion question, List check) {
        Intrinsics.checkNotNullParameter(question, "question");
        this.question = question;
        this.check = check;
    }

    @Override
    public List getEntries() {
        return this.check;
    }

    @Override
    public MedicalChartQuestion getSummaryInfo() {
        return this.question;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MedicalChartAnswer)) {
            return false;
        }
        MedicalChartAnswer medicalChartAnswerEntityImpl = (MedicalChartAnswer) obj;
        // The question is compared first, using its own field-by-field equals, then the lists are
        // compared null-safely.
        if (!Intrinsics.areEqual(this.question, medicalChartAnswerEntityImpl.question)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.check, medicalChartAnswerEntityImpl.check)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Returns the question hash times 31 plus the list hash, or plus 0 when the list is null.
        int hashCode = this.question.hashCode() * 31;
        List list = this.check;
        return hashCode + (list == null ? 0 : list.hashCode());
    }

    @Override
    public String toString() {
        MedicalChartQuestion medicalChartQuestionEntityImpl = this.question;
        List list = this.check;
        return "MedicalChartAnswerEntityImpl(question=" + medicalChartQuestionEntityImpl + ", check=" + list + ")";
    }
}
