/*
 * Carries a patient id together with a list of QuestionAnswer items as one Parcelable. The parcel
 * layout is the id, then the list size, then each QuestionAnswer as its own writeToParcel writes
 * it. The nested creator reads the same sequence and rebuilds each element with
 * QuestionAnswer.CREATOR. equals, hashCode and toString cover exactly the id and the list.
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

public final class EnqueteAnswersParam2 implements Parcelable {

    @NonNull
    public static final Parcelable.Creator<EnqueteAnswersParam2> CREATOR =
            new EnqueteAnswersParamCreator();

    private final int patientId;

    @NonNull
    private final List<QuestionAnswer> answers;

    public EnqueteAnswersParam2(int patientId, @NonNull List<QuestionAnswer> answers) {
        Intrinsics.checkNotNullParameter(answers, "answers");
        this.patientId = patientId;
        this.answers = answers;
    }

    @NonNull
    public final List<QuestionAnswer> getAnswers() {
        return this.answers;
    }

    public final int getPatientId() {
        return this.patientId;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof EnqueteAnswersParam2)) {
            return false;
        } else {
            EnqueteAnswersParam2 that = (EnqueteAnswersParam2) other;
            if (patientId != that.patientId) {
                return false;
            } else if (!Intrinsics.areEqual(answers, that.answers)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        // For example, patientId 3 with an empty list, whose List hash is 1, gives 3*31+1 = 94.
        return patientId * 31 + answers.hashCode();
    }

    @NonNull
    public String toString() {
        int id = patientId;
        String answersText = String.valueOf(answers);
        // The label is RestoreEnqueteAnswersParam, not the class name.
        return "RestoreEnqueteAnswersParam(patientId=" + id + ", answers=" + answersText + ")";
    }

    public void writeToParcel(@NonNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The creator reads the id before the size, so these two writes must keep this order.
        out.writeInt(patientId);
        List list = answers;
        out.writeInt(list.size());
        Iterator iterator = list.iterator();

        while (iterator.hasNext()) {
            QuestionAnswer answer = (QuestionAnswer) iterator.next();
            answer.writeToParcel(out, flags);
        }

    }

    public static final class EnqueteAnswersParamCreator
            implements Parcelable.Creator {

        @NonNull
        public final EnqueteAnswersParam2 createFromParcel(@NonNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the id before the size, mirroring writeToParcel; the loop then reads exactly
            // that many answers.
            int id = parcel.readInt();
            int size = parcel.readInt();
            ArrayList list = new ArrayList(size);

            for (int i = 0; i != size; i++) {
                list.add(QuestionAnswer.CREATOR.createFromParcel(parcel));
            }

            return new EnqueteAnswersParam2(id, (List) list);
        }

        @NonNull
        public final EnqueteAnswersParam2[] newArray(int size) {
            return new EnqueteAnswersParam2[size];
        }
    }

}
