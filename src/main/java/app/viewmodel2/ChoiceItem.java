/*
 * Represents one selectable answer choice: an id and display text plus an observable selected
 * flag. A tap calls select, which only reports the item to its listener. The listener, not the
 * item, decides which flags change, as EnqueteItemViewModel does by matching ids.
 */
package app.viewmodel2;

import androidx.databinding.ObservableBoolean;

import kotlin.jvm.internal.Intrinsics;

/**
 * 選択肢を表すクラス。
 *
 * @property choiceId 選択肢 ID
 * @property selectedFlag 選択されているかのフラグ
 */
public final class ChoiceItem {

    private final ChoiceListener listener;

    private final int choiceId;

    private final String text;

    private final ObservableBoolean selectedFlag = new ObservableBoolean();

    public interface ChoiceListener {
        /**
         * 選択肢が選択された際に呼び出される
         */
        void onChoiceSelected(ChoiceItem item);
    }

    public final ObservableBoolean getSelectedFlag() {
        return this.selectedFlag;
    }

    /**
     * This constructor leaves the selected flag at its default of false.
     */
    public ChoiceItem(ChoiceListener delegate, int choiceId, String text) {
        super();
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        Intrinsics.checkNotNullParameter(text, "text");
        this.listener = delegate;
        this.choiceId = choiceId;
        this.text = text;
    }

    public ChoiceItem(ChoiceListener delegate, int choiceId, String text, boolean isSelected) {
        super();
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        Intrinsics.checkNotNullParameter(text, "text");
        this.listener = delegate;
        this.choiceId = choiceId;
        this.text = text;
        // Lets a rebuilt list restore an earlier selection without going through the listener.
        this.selectedFlag.set(isSelected);
    }

    public final int getChoiceId() {
        return this.choiceId;
    }

    public final String getText() {
        return this.text;
    }

    /**
     * selectedFlag is not touched here; the listener must update it.
     */
    public final void select() {
        this.listener.onChoiceSelected(this);
    }

}
