/*
 * One selectable item on a chart question: a fixed item id, a name exposed through NamedItem, and
 * a question id that can be reassigned after construction. All three fields decide equality and
 * the hash.
 */
package app.clinic.entity;

import app.medicine.model.NamedItem;
import kotlin.jvm.internal.Intrinsics;

public final class MedicalChartCheckItem implements NamedItem {
    private final int itemId;
    /**
     * The only mutable field, and it is part of equals and hashCode. Changing it while the item
     * sits in a HashSet or serves as a HashMap key leaves the item filed under its old hash, where
     * lookups no longer find it.
     */
    private int questionId;
    private final String name;

    public MedicalChartCheckItem(int itemId, int questionId, String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.itemId = itemId;
        this.questionId = questionId;
        this.name = name;
    }

    public int getItemId() {
        return this.itemId;
    }

    public int getQuestionId() {
        return this.questionId;
    }

    /**
     * Accepts any int with no validation.
     */
    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MedicalChartCheckItem)) {
            return false;
        }
        MedicalChartCheckItem medicalChartCheckItemEntityImpl = (MedicalChartCheckItem) obj;
        if (this.itemId != medicalChartCheckItemEntityImpl.itemId) {
            return false;
        }
        if (this.questionId != medicalChartCheckItemEntityImpl.questionId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, medicalChartCheckItemEntityImpl.name)) {
            return false;
        }
        return true;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public int hashCode() {
        // Example: itemId 2 and questionId 5 give (2*31+5)*31 = 2077, plus the name's hash.
        return (((this.itemId * 31) + this.questionId) * 31) + this.name.hashCode();
    }

    @Override
    public String toString() {
        int itemId = this.itemId;
        int questionId = this.questionId;
        String name = this.name;
        return "MedicalChartCheckItemEntityImpl(itemId=" + itemId + ", questionId=" + questionId + ", name=" + name + ")";
    }
}
