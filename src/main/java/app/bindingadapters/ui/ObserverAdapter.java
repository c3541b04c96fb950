/*
 * Adapts a Kotlin Function1 to the lifecycle Observer interface by invoking the function with each
 * value. Equality and hash code follow the wrapped function, so two adapters around the same
 * function compare equal.
 */
package app.bindingadapters.ui;

import androidx.lifecycle.Observer;

import kotlin.Function;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

final class ObserverAdapter implements FunctionAdapter, Observer {

    private final Function1 function;

    ObserverAdapter(Function1 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    public final Function getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final boolean equals(Object other) {
        // Only objects that are both Observer and FunctionAdapter can be equal. Their delegates
        // are compared with Intrinsics.areEqual.
        return other instanceof Observer && other instanceof FunctionAdapter ?
            Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter)other).getFunctionDelegate()) :
            false;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }

    public void onChanged(Object value) {
        this.function.invoke(value);
    }
}
