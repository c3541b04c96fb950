/*
 * Holds one answer entry and moves it through a Parcel: an int enqueteItemId plus an optional
 * Boolean selected, an optional Integer choiceId and an optional content string. The boxed Boolean
 * and Integer can be null, so writeToParcel puts a 0/1 presence flag before each of them. The
 * string relies on writeString's own null handling. Creator.createFromParcel reads the same flags
 * to restore the nulls, keeping a round-tripped instance equal to its source.
 */
package app.model.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class QuestionAnswer implements Parcelable {
    public static final Parcelable.Creator<QuestionAnswer> CREATOR = new Creator();
    private final int enqueteItemId;
    private final Boolean selected;
    private final Integer choiceId;
    private final String content;

    /**
     * No argument goes through Intrinsics.checkNotNullParameter here. equals, hashCode and the parcel layout each handle null
     * for all three reference fields.
     */
    public QuestionAnswer(int enqueteItemId, Boolean selected, Integer choiceId, String content) {
        this.enqueteItemId = enqueteItemId;
        this.selected = selected;
        this.choiceId = choiceId;
        this.content = content;
    }

    public final Integer getChoiceId() {
        return this.choiceId;
    }

    public final String getContent() {
        return this.content;
    }

    public final int getEnqueteItemId() {
        return this.enqueteItemId;
    }

    public final Boolean getSelected() {
        return this.selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuestionAnswer)) {
            return false;
        }
        QuestionAnswer questionAnswer = (QuestionAnswer) obj;
        if (this.enqueteItemId != questionAnswer.enqueteItemId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selected, questionAnswer.selected)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.choiceId, questionAnswer.choiceId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.content, questionAnswer.content)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each nullable field contributes 0 when null. With enqueteItemId 2 and all three
        // references null, the steps give 62, 1922 and 59582, and 59582 is returned.
        int result = this.enqueteItemId * 31;
        Boolean selected = this.selected;
        int contentHash = 0;
        int t = (result + (selected == null ? 0 : selected.hashCode())) * 31;
        Integer choiceId = this.choiceId;
        int t2 = (t + (choiceId == null ? 0 : choiceId.hashCode())) * 31;
        String content = this.content;
        if (content != null) {
            contentHash = content.hashCode();
        }
        return t2 + contentHash;
    }

    @Override
    public String toString() {
        int enqueteItemId = this.enqueteItemId;
        Boolean selected = this.selected;
        Integer choiceId = this.choiceId;
        String content = this.content;
        return "RestoreQuestionList(enqueteItemId=" + enqueteItemId + ", selected=" + selected + ", choiceId=" + choiceId + ", content=" + content + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(this.enqueteItemId);
        Boolean selected = this.selected;
        // Layout for selected is flag 0 alone for null, or flag 1 followed by 1 or 0 for the
        // value. For example, Boolean.FALSE writes 1 then 0.
        if (selected == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(selected.booleanValue() ? 1 : 0);
        }
        Integer choiceId = this.choiceId;
        // choiceId uses the same flag scheme: null writes 0, while a value of 7 writes 1 then 7.
        if (choiceId == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(choiceId.intValue());
        }
        // No flag is written here, because writeString records null itself and readString returns
        // it as null.
        parcel.writeString(this.content);
    }

    public static final class Creator implements Parcelable.Creator<QuestionAnswer> {
        @Override
        public final QuestionAnswer createFromParcel(Parcel parcel) {
            boolean selectedIsNull;
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            int readInt = parcel.readInt();
            Boolean selected = null;
            // A non-zero flag means a Boolean value follows, and it must be consumed before the
            // choiceId flag.
            if (parcel.readInt() == 0) {
                selectedIsNull = true;
            } else {
                selectedIsNull = false;
            }
            if (!selectedIsNull) {
                selected = Boolean.valueOf(parcel.readInt() != 0);
            }
            // Arguments are evaluated left to right: the choiceId flag, then its value only when
            // the flag is non-zero, then the content string. This keeps every read aligned with
            // writeToParcel.
            return new QuestionAnswer(readInt, selected, parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readString());
        }

        @Override
        public final QuestionAnswer[] newArray(int size) {
            return new QuestionAnswer[size];
        }
    }
}
