package app.inject;

import javax.inject.Provider;

/**
 * Marker interface that adds no methods to Provider.
 */
public interface ScopedProvider extends Provider {
}
