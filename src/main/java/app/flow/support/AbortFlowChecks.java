package app.flow.support;

import kotlinx.coroutines.flow.internal.AbortFlowException;

public abstract class AbortFlowChecks {
    public static final void rethrowIfNotOwner(AbortFlowException exception, B8.e_2 owner) {
        // Only the collector that owns the abort may absorb it; all others rethrow.
        if (exception.c != owner) {
            throw exception;
        }
    }
}
