/*
 * Two copies of the same in-place sync, one for java.util.List and one for the app's
 * ObservableList. Each makes the target equal to newList position by position while keeping the
 * same instance, so changes arrive as individual set, add and remove calls rather than a
 * replacement.
 */
package app.bindingadapters.ui;

import java.util.List;

import app.livedata.ObservableList;

import kotlin.jvm.internal.Intrinsics;

public abstract class ListExtensionsKt {
    // Overwrites shared positions, then appends or trims the tail to match newList.
    public static final void syncList(List list, List newList) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Intrinsics.checkNotNullParameter(newList, "newList");
        int size = list.size();
        int newSize = newList.size();
        int count = Math.max(size, newSize);

        for(int i = 0; i < count; ++i) {
            if (i < Math.min(size, newSize)) {
                list.set(i, newList.get(i));
            } else if (size < newSize) {
                list.add(newList.get(i));
            } else {
                // Removal always takes the current last element, once per extra position. With
                // sizes 5 and 3, indexes 0 to 2 are set, then two items are removed from the end.
                list.remove(list.size() - 1);
            }
        }

    }

    public static final void syncObservableList(ObservableList observableList, List newList) {
        Intrinsics.checkNotNullParameter(observableList, "<this>");
        Intrinsics.checkNotNullParameter(newList, "newList");
        int size = observableList.size();
        int newSize = newList.size();
        int count = Math.max(size, newSize);

        for(int i = 0; i < count; ++i) {
            if (i < Math.min(size, newSize)) {
                observableList.set(i, newList.get(i));
            } else if (size < newSize) {
                // Growing case: with sizes 2 and 4, indexes 0 and 1 are set, then items 2 and 3
                // are appended in order.
                observableList.add(newList.get(i));
            } else {
                observableList.remove(observableList.size() - 1);
            }
        }

    }
}
