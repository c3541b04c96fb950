package app.flow.support;

public final class FlowCollectorAdapter implements B8.e_2 {
    private final A8.r_2 block;

    public FlowCollectorAdapter(A8.r_2 block) {
        this.block = block;
    }

    @Override
    public Object l(Object value, e8.d_2 continuation) {
        Object result = block.b(value, continuation);
        // Only the f8.b_2.d() result from the block passes through; any other result becomes
        // a8.s_2.a.
        if (result == f8.b_2.d()) {
            return result;
        }
        return a8.s_2.a;
    }
}
