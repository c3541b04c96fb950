package app.analytics;

public abstract class ItemSelectionLoggerProvider implements Y7.b_2 {

    /**
     * Static helper that builds the logger through the given factory.
     */
    public static ItemSelectionLogger resolveLogger(final ItemSelectionLoggerFactory factory) {
        return Y7.e_2.e(factory.create());
    }
}
