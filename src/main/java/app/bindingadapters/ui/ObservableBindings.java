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
            androidx.databinding.ObservableBoolean observable,
            androidx.core.util.Consumer<Boolean> consumer
    ) {
        Intrinsics.checkNotNullParameter(observable, "<this>");
        Intrinsics.checkNotNullParameter(consumer, "consumer");
        observable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // observable.i() is read when the callback fires, not when it is registered, so
                // consumer.a always gets the value as of that change.
                consumer.accept(observable.get());
            }
        });
    }

    public static final void addRunnableCallback(
            androidx.databinding.ObservableBoolean observable,
            Runnable runnable
    ) {
        Intrinsics.checkNotNullParameter(observable, "<this>");
        Intrinsics.checkNotNullParameter(runnable, "runnable");
        observable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                runnable.run();
            }
        });
    }

    public static final void addRunnableCallbackOn(
            androidx.databinding.ObservableField observable,
            Runnable runnable
    ) {
        Intrinsics.checkNotNullParameter(observable, "<this>");
        Intrinsics.checkNotNullParameter(runnable, "runnable");
        observable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                runnable.run();
            }
        });
    }
}
