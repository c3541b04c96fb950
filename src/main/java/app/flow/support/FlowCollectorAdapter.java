/*
 * A FlowCollector that forwards each emitted value into a SendChannel.
 */
package app.flow.support;

public final class FlowCollectorAdapter implements kotlinx.coroutines.flow.FlowCollector {
    /**
     * The channel that every value goes to, fixed at construction.
     */
    private final kotlinx.coroutines.channels.SendChannel block;

    public FlowCollectorAdapter(kotlinx.coroutines.channels.SendChannel block) {
        this.block = block;
    }

    @Override
    public Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        // send may suspend when the channel cannot take the value, which holds the emitter back
        // until it can.
        Object result = block.send(value, continuation);
        // Only the kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() result from the block passes through; any other result becomes
        // kotlin.Unit.INSTANCE.
        if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return kotlin.Unit.INSTANCE;
    }
}
