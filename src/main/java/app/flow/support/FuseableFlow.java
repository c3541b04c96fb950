package app.flow.support;

public interface FuseableFlow extends B8.d_2 {

    abstract class FuseDefaults {
        public static B8.d_2 fuseDefaults(FuseableFlow flow, e8.g_2 context, int capacity, A8.a_2 onBufferOverflow, int mask, Object marker) {
            // Any non-null marker is refused; only the mask form of defaults is handled.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: fuse");
            }
            // Bits here are 1 context, 2 capacity (-3), 4 overflow (SUSPEND), one position lower
            // than in FusedChannelFlow's mask constructor.
            return flow.fuse((mask & 1) != 0 ? e8.h_2.c : context, (mask & 2) != 0 ? -3 : capacity, (mask & 4) != 0 ? A8.a_2.SUSPEND : onBufferOverflow);
        }
    }

    B8.d_2 fuse(e8.g_2 context, int capacity, A8.a_2 onBufferOverflow);
}
