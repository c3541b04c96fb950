/*
 * A Flow that can be fused with a new context, capacity and overflow policy, where FuseDefaults
 * fills omitted arguments from a bit mask.
 */
package app.flow.support;

public interface FuseableFlow extends kotlinx.coroutines.flow.Flow {

    abstract class FuseDefaults {
        public static kotlinx.coroutines.flow.Flow fuseDefaults(FuseableFlow flow, kotlin.coroutines.CoroutineContext context, int capacity, kotlinx.coroutines.channels.BufferOverflow onBufferOverflow, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: fuse");
            }
            // Bit 1 picks EmptyCoroutineContext, bit 2 picks capacity -3 and bit 4 picks SUSPEND;
            // with mask 6 the given context is kept and the other two are defaulted.
            return flow.fuse((mask & 1) != 0 ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE : context, (mask & 2) != 0 ? -3 : capacity, (mask & 4) != 0 ? kotlinx.coroutines.channels.BufferOverflow.SUSPEND : onBufferOverflow);
        }
    }

    kotlinx.coroutines.flow.Flow fuse(kotlin.coroutines.CoroutineContext context, int capacity, kotlinx.coroutines.channels.BufferOverflow onBufferOverflow);
}
