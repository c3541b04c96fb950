package app.flow.support;

public final class NoOpCollector implements B8.e_2 {
    public static final NoOpCollector INSTANCE = new NoOpCollector();

    private NoOpCollector() {
    }

    @Override
    public Object l(Object value, e8.d_2 continuation) {
        // Every value is dropped and the same result is returned each time.
        return a8.s_2.a;
    }
}
