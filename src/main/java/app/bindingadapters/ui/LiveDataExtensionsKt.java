/*
 * LiveData helpers that wrap a Kotlin function in ObserverAdapter so it can be registered against
 * a lifecycle owner. A third helper reads the current value and throws instead of returning null.
 */
package app.bindingadapters.ui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class LiveDataExtensionsKt {
    public static final void observeNonNull(LiveData liveData, LifecycleOwner owner, Function1 observer) {
        Intrinsics.checkNotNullParameter(liveData, "<this>");
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(observer, "observer");
        // Local wrapper that drops null values before calling the supplied function. A new one is
        // made on each call, so its adapter never equals an adapter built directly from the
        // original function.
        final class ObserverFunction extends Lambda implements Function1 {
            ObserverFunction() {
                super(1);
            }

            public final void handle(Object value) {
                if (value != null) observer.invoke(value);
            }

            @Override
            public Object invoke(Object value) {
                handle(value);
                return Unit.INSTANCE;
            }
        }
        final ObserverFunction function = new ObserverFunction();
        liveData.observe(owner, new ObserverAdapter(function));
    }

    /** Binds the observer to the owner's lifecycle; every value, null included, reaches it. */
    public static final <T> void observe(LiveData<T> liveData, LifecycleOwner owner, Function1<? super T, Unit> observer) {
        liveData.observe(owner, new ObserverAdapter(observer));
    }

    public static final Object requireValue(LiveData liveData) {
        Intrinsics.checkNotNullParameter(liveData, "<this>");
        // Reads the value once. A null value, including the state before any value has been set,
        // throws IllegalArgumentException.
        Object value = liveData.getValue();
        if (value == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        Intrinsics.checkNotNullExpressionValue(value, "requireNotNull(...)");
        return value;
    }
}
