/*
 * Base callback for a data-binding ObservableList that folds change, insert and remove
 * notifications into one abstract onRangeChanged(positionStart, itemCount), so a subclass cannot
 * tell which kind of change occurred. Whole-list changes are not forwarded, and move notifications
 * throw UnsupportedOperationException.
 */
package app.bindingadapters.ui;

import androidx.databinding.ObservableList;

import kotlin.jvm.internal.Intrinsics;

public abstract class ObservableListListener extends ObservableList.OnListChangedCallback {

    public abstract void onRangeChanged(int positionStart, int itemCount);

    @Override
    public void onChanged(ObservableList sender) {
        // No range is forwarded here, so a subclass learns of whole-list changes only by
        // overriding this method.
        Intrinsics.checkNotNullParameter(sender, "sender");
    }

    @Override
    public void onItemRangeChanged(ObservableList sender, int positionStart, int itemCount) {
        Intrinsics.checkNotNullParameter(sender, "sender");
        this.onRangeChanged(positionStart, itemCount);
    }

    @Override
    public void onItemRangeInserted(ObservableList sender, int positionStart, int itemCount) {
        Intrinsics.checkNotNullParameter(sender, "sender");
        this.onRangeChanged(positionStart, itemCount);
    }

    @Override
    public void onItemRangeMoved(ObservableList sender, int fromPosition, int toPosition, int itemCount) {
        Intrinsics.checkNotNullParameter(sender, "sender");
        // The message states that neither java.util.List nor ObservableArrayList has a method that
        // moves items, and that ObservableArrayList never sends this notification. A list that
        // does send it makes this throw.
        throw new UnsupportedOperationException("java.util.List にも android.databinding.ObservableArrayList にもリストの要素を移動するようなメソッドは定義されておらず、実際 ObservableArrayList で onItemRangeMoved が呼ばれることもないため、このメソッドには対応していません。");
    }

    @Override
    public void onItemRangeRemoved(ObservableList sender, int positionStart, int itemCount) {
        Intrinsics.checkNotNullParameter(sender, "sender");
        this.onRangeChanged(positionStart, itemCount);
    }
}
