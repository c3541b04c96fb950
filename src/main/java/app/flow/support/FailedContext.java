package app.flow.support;

/**
 * Holds a failure beside a context. Every lookup, merge and fold goes to the delegate unchanged,
 * so the failure is visible only through the field.
 */
public final class FailedContext implements e8.g_2 {
    public final Throwable failure;
    private final e8.g_2 delegate;

    public FailedContext(Throwable failure, e8.g_2 delegate) {
        this.failure = failure;
        this.delegate = delegate;
    }

    @Override
    public e8.g_2 A(e8.g_2 context) {
        return delegate.A(context);
    }

    @Override
    public e8.g_2 N(e8.g_2.c_2 key) {
        return delegate.N(key);
    }

    @Override
    public Object Q0(Object initial, m8.p_2 operation) {
        return delegate.Q0(initial, operation);
    }

    @Override
    public e8.g_2.b_2 e(e8.g_2.c_2 key) {
        return delegate.e(key);
    }
}
