/*
 * Runs dependency injection for the alarm-set receiver before its first broadcast is handled.
 * onReceive defers to inject, which looks up the generated component through the context and
 * passes this receiver, cast to its subclass. A lock plus a volatile flag, checked before and
 * after locking, make injection happen once per instance even under concurrent broadcasts.
 */
package app.alarm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.oblevel.okusuri.service.alarm.AlarmSetBroadcastReceiver;
import com.oblevel.okusuri.service.alarm.AlarmSetBroadcastReceiver_GeneratedInjector;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of AlarmSetBroadcastReceiver (what Hilt generates as Hilt_AlarmSetBroadcastReceiver): the first onReceive injects the
 * receiver through the application component.
 */
public abstract class BaseAlarmSetReceiver extends BroadcastReceiver {
    private final Object lock = new Object();
    /**
     * Read outside the lock, so it must be volatile for one thread's completed injection to be
     * seen by others.
     */
    private volatile boolean injected = false;

    @Override
    public void onReceive(Context context, Intent intent) {
        inject(context);
    }

    protected void inject(Context context) {
        if (!injected) {
            synchronized (lock) {
                if (!injected) {
                    ((AlarmSetBroadcastReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectAlarmSetBroadcastReceiver(UnsafeCasts.<AlarmSetBroadcastReceiver>unsafeCast(this));
                    // Flipped only once injection succeeds; an exception leaves it false, and a
                    // later broadcast retries.
                    injected = true;
                }
            }
        }
    }
}
