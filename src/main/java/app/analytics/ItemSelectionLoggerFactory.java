/*
 * Creates a new ItemSelectionLogger on every call, and it holds no state.
 */
package app.analytics;

public final class ItemSelectionLoggerFactory {

    public final ItemSelectionLogger create() {
        return new ItemSelectionLogger();
    }
}
