/*
 * Wraps a list of answers so the whole list travels as one Parcelable. writeToParcel writes the
 * element count and then each answer through its own writeToParcel. The nested creator reads the
 * count and rebuilds that many answers through CheckBeforehandAnswer.CREATOR, so both sides depend
 * on the answer's own field order. Equality and the hash code defer entirely to the list.
 */
package app.model.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CheckBeforehandAnswerList implements Parcelable {

    @NonNull
    private final List<CheckBeforehandAnswer> answers;

    @NonNull
    public static final Parcelable.Creator<CheckBeforehandAnswerList> CREATOR =
            new CheckBeforehandAnswerListCreator();

    /**
     * Keeps a reference to the given list rather than a copy, so changes the caller makes to that
     * list show through getAnswers.
     */
    public CheckBeforehandAnswerList(@NonNull List<CheckBeforehandAnswer> answers) {
        Intrinsics.checkNotNullParameter(answers, "answers");
        this.answers = answers;
    }

    @NonNull
    public final List<CheckBeforehandAnswer> getAnswers() {
        return this.answers;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CheckBeforehandAnswerList)) {
            return false;
        } else {
            CheckBeforehandAnswerList that = (CheckBeforehandAnswerList) other;
            if (!Intrinsics.areEqual(answers, that.answers)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        return answers.hashCode();
    }

    @NonNull
    public String toString() {
        String answersText = String.valueOf(answers);
        return "RestoreCheckBeforehandAnswers(answers=" + answersText + ")";
    }

    public void writeToParcel(@NonNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        List list = answers;
        // The count must come first because the creator uses it to know how many answers to read.
        // An empty list writes 0 and reads back as an empty ArrayList.
        out.writeInt(list.size());
        Iterator iterator = list.iterator();

        while (iterator.hasNext()) {
            CheckBeforehandAnswer answer = (CheckBeforehandAnswer) iterator.next();
            answer.writeToParcel(out, flags);
        }

    }

    public static final class CheckBeforehandAnswerListCreator
            implements Parcelable.Creator {

        @NonNull
        public final CheckBeforehandAnswerList createFromParcel(@NonNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            int size = parcel.readInt();
            ArrayList list = new ArrayList(size);

            // Each pass consumes exactly one answer's fields from the parcel, leaving the read
            // position at the next answer.
            for (int i = 0; i != size; i++) {
                list.add(CheckBeforehandAnswer.CREATOR.createFromParcel(parcel));
            }

            return new CheckBeforehandAnswerList((List) list);
        }

        @NonNull
        public final CheckBeforehandAnswerList[] newArray(int size) {
            return new CheckBeforehandAnswerList[size];
        }
    }

}
