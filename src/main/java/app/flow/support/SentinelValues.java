package app.flow.support;

import D8.D_2;

public abstract class SentinelValues {
    /**
     * Three separate instances; the names serve only as labels.
     */
    public static final D_2 nullSymbol = new D_2("NULL");
    public static final D_2 uninitializedSymbol = new D_2("UNINITIALIZED");
    public static final D_2 doneSymbol = new D_2("DONE");
}
