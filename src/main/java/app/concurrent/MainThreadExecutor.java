/*
 * Runs tasks on the Android main thread by posting them to a Handler bound to the main Looper, so
 * execute returns before the task runs.
 */
package app.concurrent;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * メインスレッド用執行環境
 */
public enum MainThreadExecutor implements Executor {
    INSTANCE;
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void execute(final Runnable task) {
        mainHandler.post(task);
    }
}
