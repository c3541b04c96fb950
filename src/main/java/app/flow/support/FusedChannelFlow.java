package app.flow.support;

public final class FusedChannelFlow extends UpstreamFlowOperator {
    public FusedChannelFlow(B8.d_2 channel, e8.g_2 context, int capacity, A8.a_2 onBufferOverflow, int mask, n8.g_2 marker) {
        // Each mask bit puts one argument back to its default: 2 the context, 4 the capacity as
        // -3, 8 the overflow policy as SUSPEND. The marker is never read.
        this(channel, (mask & 2) != 0 ? e8.h_2.c : context, (mask & 4) != 0 ? -3 : capacity, (mask & 8) != 0 ? A8.a_2.SUSPEND : onBufferOverflow);
    }

    @Override
    protected BufferedFlow withFusion(e8.g_2 context, int capacity, A8.a_2 onBufferOverflow) {
        return new FusedChannelFlow(channel, context, capacity, onBufferOverflow);
    }

    @Override
    public B8.d_2 upstream() {
        return channel;
    }

    @Override
    protected Object collectFused(B8.e_2 collector, e8.d_2 continuation) {
        Object result = channel.a(collector, continuation);
        // Only the f8.b_2.d() result is passed back; anything else the channel returns becomes
        // a8.s_2.a.
        if (result == f8.b_2.d()) {
            return result;
        }
        return a8.s_2.a;
    }

    public FusedChannelFlow(B8.d_2 channel, e8.g_2 context, int capacity, A8.a_2 onBufferOverflow) {
        super(channel, context, capacity, onBufferOverflow);
    }
}
