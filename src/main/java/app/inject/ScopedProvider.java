package app.inject;

import provider.InstanceProvider;

/**
 * Marker interface that adds no methods to InstanceProvider.
 */
public interface ScopedProvider extends InstanceProvider {
}
