/*
 * Registers Observable.OnPropertyChangedCallback instances on data-binding objects by passing each
 * one to the object's a method, so that a property change either hands a value to a consumer or
 * runs a Runnable. The callbacks ignore sender and propertyId, so every change notification fires
 * them. None of the helpers returns the callback it creates, so nothing here can unregister it
 * afterwards.
 */
package app.bindingadapters.ui;

import androidx.databinding.Observable;

import kotlin.jvm.internal.Intrinsics;

public abstract class ObservableBindings {

    public static final void bindConsumer(
            androidx.databinding.n_2 observable,
            a0.a_2 consumer
    ) {
        Intrinsics.checkNotNullParameter(observable, "<this>");
        Intrinsics.checkNotNullParameter(consumer, "consumer");
        observable.a(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // observable.i() is read when the callback fires, not when it is registered, so
                // consumer.a always gets the value as of that change.
                consumer.a(observable.i());
            }
        });
    }

    public static final void addRunnableCallback(
            androidx.databinding.n_2 observable,
            Runnable runnable
    ) {
        Intrinsics.checkNotNullParameter(observable, "<this>");
        Intrinsics.checkNotNullParameter(runnable, "runnable");
        observable.a(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                runnable.run();
            }
        });
    }

    public static final void addRunnableCallbackOn(
            androidx.databinding.o observable,
            Runnable runnable
    ) {
        Intrinsics.checkNotNullParameter(observable, "<this>");
        Intrinsics.checkNotNullParameter(runnable, "runnable");
        observable.a(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                runnable.run();
            }
        });
    }
}
