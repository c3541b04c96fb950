/*
 * Holds one answer as an immutable value that Android can pass between components as a Parcelable.
 * The constructor stores five fields, and only the id is required. equals and hashCode cover all
 * five fields, and toString prints them under a different label. writeToParcel and the nested
 * creator must agree on one field order: the id, then a presence flag and enum name, then a flag
 * and value for each of the two optional integers, then the text. Each nullable non-string field
 * gets a leading 0 or 1 so the reader knows whether a value follows.
 */
package app.model.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oblevel.okusuri.enums.BooleanTypeEnum;

import kotlin.jvm.internal.Intrinsics;

public final class CheckBeforehandAnswer implements Parcelable {

    private final int answerId;

    /**
     * Null when the answer carries no yes/no value; it is parceled as a presence flag followed by
     * the constant's name.
     */
    private final BooleanTypeEnum booleanQuestion;

    private final Integer checkValue;

    private final Integer checkListId;

    private final String text;

    /**
     * The Android framework looks this up by name when rebuilding instances, and it reads fields
     * in the order writeToParcel writes them.
     */
    @NonNull
    public static final Parcelable.Creator<CheckBeforehandAnswer> CREATOR =
            new CheckBeforehandAnswerCreator();

    public CheckBeforehandAnswer(
            int answerId,
            @Nullable BooleanTypeEnum booleanQuestion,
            @Nullable Integer checkValue,
            @Nullable Integer checkListId,
            @Nullable String text
    ) {
        this.answerId = answerId;
        this.booleanQuestion = booleanQuestion;
        this.checkValue = checkValue;
        this.checkListId = checkListId;
        this.text = text;
    }

    @Nullable
    public final BooleanTypeEnum getBooleanQuestion() {
        return booleanQuestion;
    }

    @Nullable
    public final Integer getCheckValue() {
        return checkValue;
    }

    @Nullable
    public final Integer getCheckListId() {
        return checkListId;
    }

    public final int getAnswerId() {
        return answerId;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The enum is compared by reference, which is enough for enum constants. The nullable fields
     * go through Intrinsics.areEqual, which counts two nulls as equal.
     */
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CheckBeforehandAnswer)) {
            return false;
        } else {
            CheckBeforehandAnswer that = (CheckBeforehandAnswer) other;
            if (answerId != that.answerId) {
                return false;
            } else if (booleanQuestion != that.booleanQuestion) {
                return false;
            } else if (!Intrinsics.areEqual(checkValue, that.checkValue)) {
                return false;
            } else if (!Intrinsics.areEqual(checkListId, that.checkListId)) {
                return false;
            } else if (!Intrinsics.areEqual(text, that.text)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Nullable
    public final String getText() {
        return text;
    }

    /**
     * Combines the fields in the order equals checks them, multiplying the running total by 31
     * each step and using 0 for a null field. For example, answerId 2 with every other field null
     * gives (((2*31+0)*31+0)*31+0)*31+0 = 1847042.
     */
    public int hashCode() {
        int id = answerId;
        int hash = id * 31;
        int textHash = 0;
        int questionHash;
        int afterQuestion;
        int checkValueHash;
        int checkListIdHash;
        if (booleanQuestion == null) {
            questionHash = 0;
        } else {
            questionHash = booleanQuestion.hashCode();
        }

        afterQuestion = (hash + questionHash) * 31;
        Integer value;
        if (checkValue == null) {
            checkValueHash = 0;
        } else {
            value = checkValue;
            checkValueHash = value.hashCode();
        }

        hash = (afterQuestion + checkValueHash) * 31;
        if (checkListId == null) {
            checkListIdHash = 0;
        } else {
            value = checkListId;
            checkListIdHash = value.hashCode();
        }

        int afterCheckListId = (hash + checkListIdHash) * 31;
        if (text != null) {
            textHash = text.hashCode();
        }

        return afterCheckListId + textHash;
    }

    /**
     * The label is RestoreCheckBeforehandAnswer, not the class name, so log searches must use that
     * text.
     */
    @NonNull
    public String toString() {
        int id = answerId;
        BooleanTypeEnum question = booleanQuestion;
        Integer check = checkValue;
        Integer listId = checkListId;
        String answerText = text;
        return "RestoreCheckBeforehandAnswer(id=" + id + ", booleanQuestion=" + question + ", check=" + check + ", checkListId=" + listId + ", text=" + answerText + ")";
    }

    /**
     * Each optional integer and the enum is preceded by 1 when present and 0 when absent. The enum
     * is stored by name, so renaming a constant makes the creator's valueOf fail on parcels that
     * carry the old name.
     */
    public void writeToParcel(@NonNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(answerId);
        BooleanTypeEnum question = booleanQuestion;
        if (question == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeString(question.name());
        }

        Integer value = checkValue;
        if (value == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(value);
        }

        value = checkListId;
        if (value == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(value);
        }

        // writeString records null by itself, so the text needs no presence flag.
        out.writeString(text);
    }

    public static final class CheckBeforehandAnswerCreator implements Parcelable.Creator {
        @NonNull
        public final CheckBeforehandAnswer createFromParcel(@NonNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are evaluated left to right, which matches the write order. Each flag read
            // decides whether the next value is read, so reordering these arguments would misalign
            // the rest of the parcel.
            return new CheckBeforehandAnswer(
                    parcel.readInt(),
                    parcel.readInt() == 0 ? null : BooleanTypeEnum.valueOf(parcel.readString()),
                    parcel.readInt() == 0 ? null : parcel.readInt(),
                    parcel.readInt() == 0 ? null : parcel.readInt(),
                    parcel.readString()
            );
        }

        @NonNull
        public final CheckBeforehandAnswer[] newArray(int size) {
            return new CheckBeforehandAnswer[size];
        }
    }

}
