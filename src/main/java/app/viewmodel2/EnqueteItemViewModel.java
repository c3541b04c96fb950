/*
 * Builds the view model for one questionnaire item from its response data: id, title, item code,
 * placeholder and the position as text. It also holds an answer that starts at
 * BooleanTypeEnum.NONE. When the item has choices, each becomes a ChoiceItem whose listener is
 * this object, so a tap on any choice comes back to onChoiceSelected. That method records the
 * chosen id and text, then sets the choice flags so that only choices with the tapped id are on.
 * Items without choices keep an empty list and never get a selected id.
 */
package app.viewmodel2;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.oblevel.okusuri.enums.BooleanTypeEnum;
import com.oblevel.okusuri.enums.CheckBeforehandTypeEnum;
import com.oblevel.okusuri.rest.dto.response.EnqueteItems;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * 問診の項目のViewModel。
 *
 * @property answer {@link com.oblevel.okusuri.enums.BooleanTypeEnum }
 * @property selectedChoiceContent 選択肢がある場合、選択された選択肢の文字列
 * @property itemCode : [CheckBeforehandTypeEnum]
 * @property choices 選択肢の一覧
 */
public final class EnqueteItemViewModel implements ChoiceItem.ChoiceListener {

    private final int id;

    private final String index;

    private final ObservableField selectedChoiceContent;

    private final String title;

    private final CheckBeforehandTypeEnum itemCode;

    private final String placeholder;

    private final ObservableField answer;

    private final ObservableList choices;

    private final ObservableField selectedChoiceId;

    @Override
    public void onChoiceSelected(ChoiceItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The id is autoboxed into the field, which holds null until the first selection.
        this.selectedChoiceId.set(item.getChoiceId());
        this.selectedChoiceContent.set(item.getText());

        for (Object element : this.choices) {
            ChoiceItem choice = (ChoiceItem) element;
            choice.getSelectedFlag().set(choice.getChoiceId() == item.getChoiceId());
        }
    }

    public final ObservableField getAnswer() {
        return this.answer;
    }

    public final ObservableField<Integer> getSelectedChoiceId() {
        return this.selectedChoiceId;
    }

    public final ObservableList getChoices() {
        return this.choices;
    }

    public final String getPlaceholder() {
        return this.placeholder;
    }

    public final int getId() {
        return this.id;
    }

    public final String getIndex() {
        return this.index;
    }

    public final ObservableField<String> getSelectedChoiceContent() {
        return this.selectedChoiceContent;
    }

    public final String getTitle() {
        return this.title;
    }

    public final CheckBeforehandTypeEnum getItemCode() {
        return this.itemCode;
    }


    public EnqueteItemViewModel(int index, EnqueteItems.EnqueteItem item) {
        super();
        Intrinsics.checkNotNullParameter(item, "item");
        this.id = item.getId();
        // The list position is stored as text, so 3 becomes "3".
        this.index = String.valueOf(index);
        this.selectedChoiceContent = new ObservableField();
        this.title = item.getTitle();
        this.itemCode = item.getItemCode();
        this.placeholder = item.getPlaceholder();
        // Every item starts at NONE until setAnswer changes it.
        this.answer = new ObservableField(BooleanTypeEnum.NONE);
        this.choices = new ObservableArrayList();
        // Starts empty, so get returns null until a choice is selected.
        this.selectedChoiceId = new ObservableField();

        List choiceList = item.getChoices();
        // A null choice list leaves choices empty rather than failing.
        if (choiceList != null) {
            Iterable iterable = (Iterable) choiceList;

            // collectionSizeOrDefault uses the list's size as the starting capacity, or 10 for an
            // Iterable that is not a Collection.
            Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));

            Iterator iterator = iterable.iterator();

            while (iterator.hasNext()) {
                EnqueteItems.EnqueteItem.Choices choice = (EnqueteItems.EnqueteItem.Choices) iterator.next();
                // Built with the three-argument constructor, so every choice starts unselected.
                ChoiceItem choiceItem = new ChoiceItem(this, choice.getId(), choice.getContent());

                destination.add(choiceItem);
            }

            // Added in one call, so an observing list sees a single range insertion.
            this.choices.addAll(destination);
        }
    }

    public final void setAnswer(BooleanTypeEnum booleanTypeEnum) {
        Intrinsics.checkNotNullParameter(booleanTypeEnum, "booleanTypeEnum");
        this.answer.set(booleanTypeEnum);
    }
}
