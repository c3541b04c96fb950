/*
 * A ChannelFlowOperator that wraps an upstream flow with a context, capacity and overflow policy,
 * and collects it by passing the collector straight to the upstream flow.
 */
package app.flow.support;

public final class FusedChannelFlow extends kotlinx.coroutines.flow.internal.ChannelFlowOperator {
    public FusedChannelFlow(kotlinx.coroutines.flow.Flow channel, kotlin.coroutines.CoroutineContext context, int capacity, kotlinx.coroutines.channels.BufferOverflow onBufferOverflow, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // Bits 2, 4 and 8 of mask replace context, capacity and overflow policy with
        // EmptyCoroutineContext, -3 and SUSPEND; mask 12 keeps only the given context.
        this(channel, (mask & 2) != 0 ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE : context, (mask & 4) != 0 ? -3 : capacity, (mask & 8) != 0 ? kotlinx.coroutines.channels.BufferOverflow.SUSPEND : onBufferOverflow);
    }

    @Override
    protected kotlinx.coroutines.flow.internal.ChannelFlow create(kotlin.coroutines.CoroutineContext context, int capacity, kotlinx.coroutines.channels.BufferOverflow onBufferOverflow) {
        // Fusion builds a fresh operator on the same upstream flow with the new settings rather
        // than changing this one.
        return new FusedChannelFlow(flow, context, capacity, onBufferOverflow);
    }

    @Override
    public kotlinx.coroutines.flow.Flow dropChannelOperators() {
        // Gives back the upstream flow without any of this operator's settings.
        return flow;
    }

    @Override
    protected Object flowCollect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        Object result = flow.collect(collector, continuation);
        // Only the kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() result is passed back; anything else the channel returns becomes
        // kotlin.Unit.INSTANCE.
        if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return kotlin.Unit.INSTANCE;
    }

    public FusedChannelFlow(kotlinx.coroutines.flow.Flow channel, kotlin.coroutines.CoroutineContext context, int capacity, kotlinx.coroutines.channels.BufferOverflow onBufferOverflow) {
        super(channel, context, capacity, onBufferOverflow);
    }
}
