/*
 * An int counter exposed as a StateFlow over a SharedFlowImpl that replays the latest value and
 * drops the oldest when full.
 */
package app.flow.support;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.SharedFlowImpl;

final class CounterStateFlow extends SharedFlowImpl implements StateFlow {
    public CounterStateFlow(int initial) {
        super(1, Integer.MAX_VALUE, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST);
        tryEmit(initial);
    }

    public final boolean tryIncrementBy(int delta) {
        boolean result;
        synchronized (this) {
            // The read and the emit happen under one lock, so a value of 3 with delta 2 emits 5
            // without another increment slipping in between.
            result = tryEmit(((Number) getLastReplayedLocked()).intValue() + delta);
        }
        return result;
    }

    @Override
    public Object getValue() {
        synchronized (this) {
            return getLastReplayedLocked();
        }
    }
}
