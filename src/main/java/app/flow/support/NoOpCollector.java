/*
 * A singleton FlowCollector whose emit discards each value and returns kotlin.Unit.INSTANCE at
 * once, never suspending.
 */
package app.flow.support;

public final class NoOpCollector implements kotlinx.coroutines.flow.FlowCollector {
    public static final NoOpCollector INSTANCE = new NoOpCollector();

    private NoOpCollector() {
    }

    @Override
    public Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
