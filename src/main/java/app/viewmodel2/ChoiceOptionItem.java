/*
 * Models one answer option whose answeredFlag turns true when onAnswer runs, after which the
 * owning listener is told. The choice text and the selected value are fixed at construction.
 */
package app.viewmodel2;

import androidx.databinding.ObservableBoolean;

import kotlin.jvm.internal.Intrinsics;

/**
 * 選択肢の1件のViewModel
 *
 * @param delegate 回答時に呼び出されるリスナー
 * @property answeredFlag 入力済みフラグ
 * @property choice 選択肢
 */
public final class ChoiceOptionItem {

    private final OptionListener listener;

    private ObservableBoolean answeredFlag = new ObservableBoolean(false);

    private String choice;

    private boolean selected;

    public final ObservableBoolean getAnsweredFlag() {
        return this.answeredFlag;
    }

    public final String getChoice() {
        return this.choice;
    }

    public final boolean isSelected() {
        return this.selected;
    }

    public interface OptionListener {
        /**
         * 選択肢が回答されたときに呼び出される
         */
        void onAnswered();
    }

    public ChoiceOptionItem(OptionListener delegate, boolean selected, String choice) {
        super();
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        Intrinsics.checkNotNullParameter(choice, "choice");
        this.listener = delegate;
        this.selected = selected;
        this.choice = choice;

    }

    /**
     * The flag is set before the callback, so the listener already sees this option as answered.
     * The flag is never cleared here, and each further call notifies the listener again.
     */
    public final void onAnswer() {
        this.answeredFlag.set(true);
        this.listener.onAnswered();
    }
}
