/*
 * Supplies the logger for Dagger by delegating to the factory and rejecting a null result.
 */
package app.analytics;

public abstract class ItemSelectionLoggerProvider implements dagger.internal.Factory {

    public static ItemSelectionLogger resolveLogger(final ItemSelectionLoggerFactory factory) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(factory.create());
    }
}
