/*
 * Rethrows an AbortFlowException unless its owner is, by reference, the given collector, so only
 * the owning collector can absorb it.
 */
package app.flow.support;

import kotlinx.coroutines.flow.internal.AbortFlowException;

public abstract class AbortFlowChecks {
    public static final void rethrowIfNotOwner(AbortFlowException exception, kotlinx.coroutines.flow.FlowCollector owner) {
        if (exception.owner != owner) {
            throw exception;
        }
    }
}
