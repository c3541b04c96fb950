/*
 * Runs a Runnable each time an ObservableListListener handed to observableList.E receives
 * onRangeChanged.
 */
package app.bindingadapters.ui;

import kotlin.jvm.internal.Intrinsics;

public abstract class ListBindings2 {

    public static final void addListChangedRunnable(
            androidx.databinding.ObservableList observableList,
            Runnable runnable
    ) {
        Intrinsics.checkNotNullParameter(observableList, "<this>");
        Intrinsics.checkNotNullParameter(runnable, "runnable");
        observableList.addOnListChangedCallback(new ObservableListListener() {
            @Override
            public void onRangeChanged(int positionStart, int itemCount) {
                runnable.run();
            }
        });
    }
}
