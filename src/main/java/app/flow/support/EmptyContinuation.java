package app.flow.support;

final class EmptyContinuation implements e8.d_2 {
    public static final EmptyContinuation INSTANCE = new EmptyContinuation();
    private static final e8.g_2 emptyContext = e8.h_2.c;

    private EmptyContinuation() {
    }

    @Override
    public e8.g_2 getContext() {
        return emptyContext;
    }

    /**
     * Resuming does nothing, so any value or failure passed in is dropped.
     */
    @Override
    public void resumeWith(Object result) {
    }
}
