/*
 * Holds one medical-chart question's answer state: a yes/no value, checklist choices with their
 * selected names, free text, a picked date and pharmacist contact fields. The first constructor
 * starts empty. The second restores a saved QuestionList answer before building the choices, so
 * each choice starts selected when its text is in the restored selection. onChoiceSelected applies
 * single or multi-select by question type. For the date-bearing types, dateRequired is recomputed
 * from the boolean and the last choice. openDatePicker asks the host for a date and writes the
 * picked value back into selectedDate.
 */
package app.viewmodel2;

import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import kotlin.Unit;

import app.bindingadapters.ui.DateExtensionsKt;

import com.oblevel.okusuri.enums.BooleanTypeEnum;
import com.oblevel.okusuri.enums.MedicalChartQuestionTypeEnum;
import com.oblevel.okusuri.enums.MedicalChartTypeEnum;
import com.oblevel.okusuri.rest.dto.request.MedicalChartParam;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class MedicalChartQuestionViewModel
        implements ChoiceItem.ChoiceListener {
    private final int code;
    private final ObservableField<BooleanTypeEnum> booleanState;
    /**
     * Whether a date entry is needed. For BOOL_DATE it follows a true boolean; for BOOL_RADIO_DATE
     * it also needs the last choice selected.
     */
    private final ObservableBoolean dateRequired;
    private final ObservableList<ChoiceItem> choices;
    /**
     * Selected choice texts, matched to choices by text rather than by id.
     */
    private final ObservableList<String> selectedChoices;
    private final String hint;
    private final ObservableField<String> otherText;
    private final String indexText;
    private final ObservableField<String> pharmacistName;
    private final ObservableField<String> pharmacyName;
    private final ObservableField<String> telNumber;
    private final MedicalChartTypeEnum type;
    /**
     * Year, month and day as a Triple of integers; null until restored or picked.
     */
    private final ObservableField<kotlin.Triple> selectedDate;
    private final QuestionHost host;
    /**
     * Upper year for the date picker; openDatePicker throws if the question supplied none.
     */
    private final Integer maxYear;
    private final int maxLength;
    private final String text;
    private final String label;

    /**
     * The host shows the picker and calls back with the chosen Triple; the title argument is null
     * for most questions.
     */
    public interface QuestionHost {
        void showDatePicker(String title, kotlin.Triple defaultDate, int maxYear, androidx.core.util.Consumer callback);
    }

    /**
     * Builds an unanswered question: all observable state starts empty or NONE, and only the
     * choices come from the question.
     */
    public MedicalChartQuestionViewModel(QuestionHost host, int index,
                                         MedicalChartQuestionTypeEnum question) {
        Intrinsics.checkNotNullParameter(host, "delegate");
        Intrinsics.checkNotNullParameter(question, "item");
        this.booleanState = new ObservableField<>(BooleanTypeEnum.NONE);
        this.dateRequired = new ObservableBoolean(false);
        this.choices = new ObservableArrayList();
        this.selectedChoices = new ObservableArrayList();
        this.otherText = new ObservableField<>("");
        this.pharmacistName = new ObservableField<>("");
        this.pharmacyName = new ObservableField<>("");
        this.telNumber = new ObservableField<>("");
        this.selectedDate = new ObservableField<>();
        this.host = host;
        this.code = question.getCode();
        this.indexText = String.valueOf(index);
        this.label = question.getLabel();
        this.text = question.getText();
        this.type = question.getType();
        this.hint = question.getHint();
        this.maxLength = question.getMaxLength();
        this.maxYear = question.getMaxYear();
        List<String> answerList = question.getCheckList();
        if (answerList != null) {
            Iterable<String> checkList = answerList;
            Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(checkList, 10));
            int i = 0;
            Iterator<String> labels = checkList.iterator();
            while (labels.hasNext()) {
                String choiceText = labels.next();
                // Ids run from 0 in list order; the check throws if the counter wraps past the int
                // range.
                int choiceId = i++;
                if (choiceId < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                destination.add(new ChoiceItem(this, choiceId, choiceText));
            }
            this.choices.addAll(destination);
        } else if (this.type == MedicalChartTypeEnum.BOOL_DATE && this.booleanState.get() == BooleanTypeEnum.TRUE) {
            this.dateRequired.set(true);
        }
    }

    /**
     * Restores a saved answer from questionList when it is non-null, then builds choices like the
     * first constructor but with each item's initial selection.
     */
    public MedicalChartQuestionViewModel(QuestionHost host, int index,
                                         MedicalChartQuestionTypeEnum question,
                                         MedicalChartParam.QuestionList questionList) {
        Intrinsics.checkNotNullParameter(host, "delegate");
        Intrinsics.checkNotNullParameter(question, "item");
        this.booleanState = new ObservableField<>(BooleanTypeEnum.NONE);
        this.dateRequired = new ObservableBoolean(false);
        this.choices = new ObservableArrayList();
        this.selectedChoices = new ObservableArrayList();
        this.otherText = new ObservableField<>("");
        this.pharmacistName = new ObservableField<>("");
        this.pharmacyName = new ObservableField<>("");
        this.telNumber = new ObservableField<>("");
        this.selectedDate = new ObservableField<>();
        this.host = host;
        this.code = question.getCode();
        this.indexText = String.valueOf(index);
        this.label = question.getLabel();
        this.text = question.getText();
        this.type = question.getType();
        this.hint = question.getHint();
        this.maxLength = question.getMaxLength();
        this.maxYear = question.getMaxYear();
        Unit nullMark = null;
        if (questionList != null) {
            // Restored state is applied before the choices are built, so the restored selection
            // can seed each choice's initial flag.
            this.booleanState.set(BooleanTypeEnum.Companion.parse(questionList.getSelected()));
            this.otherText.set(questionList.getOther());
            // The saved date is three hyphen-separated integers in year, month, day order; fewer
            // parts or a non-number throws.
            if (!TextUtils.isEmpty(questionList.getDate())) {
                String dateStr = questionList.getDate();
                Intrinsics.checkNotNull(dateStr);
                List parts = StringsKt.split(dateStr, new String[]{"-"}, false, 0);
                this.selectedDate.set(new kotlin.Triple(
                        Integer.parseInt((String) parts.get(0)),
                        Integer.parseInt((String) parts.get(1)),
                        Integer.parseInt((String) parts.get(2))));
            }
            List<MedicalChartParam.QuestionList.CheckItem> checkItems = questionList.getCheck();
            if (checkItems != null) {
                Iterable<MedicalChartParam.QuestionList.CheckItem> iterable = checkItems;
                Collection names = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                Iterator<MedicalChartParam.QuestionList.CheckItem> it = iterable.iterator();
                while (it.hasNext()) {
                    names.add(it.next().getName());
                }
                this.selectedChoices.addAll(names);
            }
            MedicalChartParam.QuestionList.Pharmacist pharmacist = questionList.getPharmacist();
            if (pharmacist != null) {
                this.pharmacistName.set(pharmacist.getPharmacistName());
                this.pharmacyName.set(pharmacist.getPharmacyName());
                this.telNumber.set(pharmacist.getTel());
            }
        }
        List<String> answerList = question.getCheckList();
        if (answerList != null) {
            List choiceList = this.choices;
            Iterable<String> checkList = answerList;
            Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(checkList, 10));
            int i = 0;
            Iterator<String> labels = checkList.iterator();
            while (labels.hasNext()) {
                String choiceText = labels.next();
                int choiceId = i++;
                if (choiceId < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                // A choice starts selected when its text is in the restored selection, so
                // duplicate labels would both start selected.
                destination.add(new ChoiceItem(this, choiceId, choiceText, this.selectedChoices.contains(choiceText)));
            }
            choiceList.addAll(destination);
            if (this.type == MedicalChartTypeEnum.BOOL_RADIO_DATE) {
                // For BOOL_RADIO_DATE the last choice is the one that needs a date; last throws if
                // the checklist is empty.
                this.dateRequired.set(CollectionsKt.last(this.choices).getSelectedFlag().get());
                if (questionList != null) {
                    String otherStr = questionList.getOther();
                    if (otherStr != null && !StringsKt.isBlank(otherStr)) {
                        // A non-blank other text is read as a hyphen date and replaces any date
                        // restored from the date field.
                        this.selectedDate.set(DateExtensionsKt.parseHyphenDate(questionList.getOther()));
                    }
                }
            }
            // Marks that a checklist was present, so the BOOL_DATE rule below applies only to
            // questions without one.
            nullMark = Unit.INSTANCE;
        }
        if (nullMark == null && this.type == MedicalChartTypeEnum.BOOL_DATE) {
            // For example, a restored BOOL_DATE answer whose selected value parses to TRUE starts
            // with the date required.
            this.dateRequired.set(this.booleanState.get() == BooleanTypeEnum.TRUE);
        }
    }

    private static final void setSelectedDate(MedicalChartQuestionViewModel viewModel, kotlin.Triple value) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        // A null pick leaves the current date unchanged.
        if (value == null) {
            return;
        }
        viewModel.selectedDate.set(value);
    }

    public final ObservableField<BooleanTypeEnum> getBooleanState() {
        return this.booleanState;
    }

    public final ObservableList<String> getSelectedChoices() {
        return this.selectedChoices;
    }

    public final ObservableList<ChoiceItem> getChoices() {
        return this.choices;
    }

    public final ObservableField<kotlin.Triple> getSelectedDate() {
        return this.selectedDate;
    }

    public final String getHint() {
        return this.hint;
    }

    public final int getCode() {
        return this.code;
    }

    public final int getMaxLength() {
        return this.maxLength;
    }

    public final String getIndexText() {
        return this.indexText;
    }

    public final ObservableField<String> getPharmacistName() {
        return this.pharmacistName;
    }

    public final ObservableField<String> getPharmacyName() {
        return this.pharmacyName;
    }

    public final ObservableBoolean getDateRequired() {
        return this.dateRequired;
    }

    public final String getText() {
        return this.text;
    }

    public final ObservableField<String> getTelNumber() {
        return this.telNumber;
    }

    public final ObservableField<String> getOtherText() {
        return this.otherText;
    }

    public final String getLabel() {
        return this.label;
    }

    public final MedicalChartTypeEnum getType() {
        return this.type;
    }

    @Override // app.viewmodel2.ChoiceItem.ChoiceListener
    public void onChoiceSelected(ChoiceItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // RADIO keeps exactly one selection: the list is replaced, the text is copied into
        // otherText, and flags are set by choice id so only the tapped item stays on.
        if (this.type == MedicalChartTypeEnum.RADIO) {
            this.selectedChoices.clear();
            this.selectedChoices.add(item.getText());
            this.otherText.set(item.getText());
            for (ChoiceItem choice : this.choices) {
                choice.getSelectedFlag().set(choice.getChoiceId() == item.getChoiceId());
            }
        } else if (this.type == MedicalChartTypeEnum.BOOL_DATE || this.type == MedicalChartTypeEnum.BOOL_RADIO_DATE) {
            this.selectedChoices.clear();
            this.selectedChoices.add(item.getText());
            this.otherText.set(item.getText());
            for (ChoiceItem choice2 : this.choices) {
                choice2.getSelectedFlag().set(choice2.getChoiceId() == item.getChoiceId());
            }
            // Same single-select, but the date is needed only when the tapped choice equals the
            // last one; tapping any other choice clears it.
            this.dateRequired.set(Intrinsics.areEqual(CollectionsKt.last(this.choices), item));
        } else {
            // Other types toggle: a first tap adds the text, and a second removes one matching
            // entry.
            if (!item.getSelectedFlag().get()) {
                item.getSelectedFlag().set(true);
                this.selectedChoices.add(item.getText());
            } else {
                item.getSelectedFlag().set(false);
                this.selectedChoices.remove(item.getText());
            }
        }
    }

    public final void openDatePicker() {
        String contxt = null;
        // Only QUESTION_11 passes its hint as the picker title; every other question passes null.
        if (this.code == MedicalChartQuestionTypeEnum.QUESTION_11.getCode()) {
            contxt = MedicalChartQuestionTypeEnum.QUESTION_11.getHint();
        }
        kotlin.Triple selectedDate = this.selectedDate.get();
        if (selectedDate == null) {
            Calendar currentDate = new GregorianCalendar();
            // With no date yet, the picker opens on month 1, day 1 of the current year; Calendar
            // field 1 is YEAR.
            selectedDate = new kotlin.Triple(currentDate.get(1), 1, 1);
        }
        Integer maxYear = this.maxYear;
        Intrinsics.checkNotNull(maxYear);
        // The callback runs later, when a date is picked, and goes through setSelectedDate so null
        // results are ignored.
        this.host.showDatePicker(contxt, selectedDate, maxYear,
                (picked) -> MedicalChartQuestionViewModel.setSelectedDate(this, (kotlin.Triple) picked));
    }

    public final void setBooleanState(BooleanTypeEnum booleanTypeEnum) {
        Intrinsics.checkNotNullParameter(booleanTypeEnum, "booleanTypeEnum");
        this.booleanState.set(booleanTypeEnum);
        // For BOOL_DATE the date is needed exactly when the flag is true; a value whose getFlag is
        // null throws.
        if (this.type == MedicalChartTypeEnum.BOOL_DATE) {
            Boolean dateFlag = booleanTypeEnum.getFlag();
            Intrinsics.checkNotNull(dateFlag);
            this.dateRequired.set(dateFlag);
        } else if (this.type == MedicalChartTypeEnum.BOOL_RADIO_DATE) {
            ObservableBoolean observableBoolean = this.dateRequired;
            Boolean flag = booleanTypeEnum.getFlag();
            Intrinsics.checkNotNull(flag);
            // For BOOL_RADIO_DATE both a true flag and a selected last choice are needed, so yes
            // with a middle choice selected leaves the date not required. Other types leave
            // dateRequired unchanged.
            observableBoolean.set(flag && (CollectionsKt.last(this.choices).getSelectedFlag().get()));
        }
    }
}
