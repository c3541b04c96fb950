/*
 * A singleton Continuation with an empty context whose resumeWith ignores the result, so any value
 * or exception resumed into it is dropped.
 */
package app.flow.support;

final class EmptyContinuation implements kotlin.coroutines.Continuation {
    public static final EmptyContinuation INSTANCE = new EmptyContinuation();
    private static final kotlin.coroutines.CoroutineContext emptyContext = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;

    private EmptyContinuation() {
    }

    @Override
    public kotlin.coroutines.CoroutineContext getContext() {
        return emptyContext;
    }

    @Override
    public void resumeWith(Object result) {
    }
}
