package app.flow.support;

import B8.G_2;
import B8.w_2;

final class CounterStateFlow extends w_2 implements G_2 {
    public CounterStateFlow(int initial) {
        super(1, Integer.MAX_VALUE, A8.a_2.DROP_OLDEST);
        h(initial);
    }

    public final boolean tryIncrementBy(int delta) {
        boolean result;
        // The lock makes reading the count and storing the sum one step, so two tryIncrementBy
        // calls on this instance cannot interleave.
        synchronized (this) {
            result = h(((Number) N()).intValue() + delta);
        }
        return result;
    }
}
