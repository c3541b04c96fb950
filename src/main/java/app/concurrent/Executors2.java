/*
 * Supplies executors: a shared direct one whose execute runs each command on the calling thread
 * and returns only after it finishes, and a wrapper around a given executor.
 */
package app.concurrent;

import java.util.concurrent.Executor;

public abstract class Executors2 {
    private enum DirectExecutor implements Executor {
        INSTANCE;

        @Override
        public void execute(Runnable command) {
            command.run();
        }
    }
    public static Executor getDirectExecutor() {
        return DirectExecutor.INSTANCE;
    }

    public static Executor wrapExecutor(Executor executor) {
        return new WrappedExecutor(executor);
    }
}
