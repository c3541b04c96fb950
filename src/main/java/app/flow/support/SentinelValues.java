/*
 * Three named Symbol markers, compared by reference, that stand apart from any real value,
 * including null.
 */
package app.flow.support;

import kotlinx.coroutines.internal.Symbol;

public abstract class SentinelValues {
    public static final Symbol nullSymbol = new Symbol("NULL");
    public static final Symbol uninitializedSymbol = new Symbol("UNINITIALIZED");
    public static final Symbol doneSymbol = new Symbol("DONE");
}
