/*
 * A shared zero-length Continuation array.
 */
package app.flow.support;

public abstract class EmptyContinuations {
    public static final kotlin.coroutines.Continuation[] empty = new kotlin.coroutines.Continuation[0];
}
