/*
 * An abstract lookup that tests whether an object has a slot and returns the continuations for it.
 */
package app.flow.support;

public abstract class ContinuationSlots {

    public abstract boolean hasSlot(Object obj);

    public abstract kotlin.coroutines.Continuation[] slotsFor(Object obj);
}
