package app.flow.support;

public abstract class EmptyContinuations {
    /**
     * No elements to change, so one shared instance serves every caller.
     */
    public static final e8.d_2[] empty = new e8.d_2[0];
}
