/*
 * A CoroutineContext that carries a Throwable alongside a wrapped context and answers every
 * context operation from that wrapped context.
 */
package app.flow.support;

public final class FailedContext implements kotlin.coroutines.CoroutineContext {
    /**
     * Read directly, since no context operation exposes it.
     */
    public final Throwable failure;
    private final kotlin.coroutines.CoroutineContext delegate;

    public FailedContext(Throwable failure, kotlin.coroutines.CoroutineContext delegate) {
        this.failure = failure;
        this.delegate = delegate;
    }

    @Override
    public kotlin.coroutines.CoroutineContext plus(kotlin.coroutines.CoroutineContext context) {
        // The result is the delegate's own, so plus and minusKey return contexts without the
        // failure field.
        return delegate.plus(context);
    }

    @Override
    public kotlin.coroutines.CoroutineContext minusKey(kotlin.coroutines.CoroutineContext.Key key) {
        return delegate.minusKey(key);
    }

    @Override
    public Object fold(Object initial, kotlin.jvm.functions.Function2 operation) {
        return delegate.fold(initial, operation);
    }

    @Override
    public kotlin.coroutines.CoroutineContext.Element get(kotlin.coroutines.CoroutineContext.Key key) {
        return delegate.get(key);
    }
}
