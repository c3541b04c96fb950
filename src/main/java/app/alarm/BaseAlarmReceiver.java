/*
 * Injects the alarm receiver's dependencies the first time it handles a broadcast. onReceive calls
 * inject, which resolves the generated component from the context and casts this receiver to the
 * subclass type. A volatile flag with double-checked locking limits injection to one run per
 * instance, even when broadcasts arrive on several threads.
 */
package app.alarm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.oblevel.okusuri.service.alarm.AlarmBroadcastReceiver;
import com.oblevel.okusuri.service.alarm.AlarmBroadcastReceiver_GeneratedInjector;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of AlarmBroadcastReceiver (what Hilt generates as Hilt_AlarmBroadcastReceiver): the first onReceive injects the
 * receiver through the application component.
 */
public abstract class BaseAlarmReceiver extends BroadcastReceiver {
    private final Object lock = new Object();
    /**
     * Volatile, so a thread that skips the lock still sees a true value written by another thread
     * inside it.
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
                    ((AlarmBroadcastReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectAlarmBroadcastReceiver(UnsafeCasts.<AlarmBroadcastReceiver>unsafeCast(this));
                    // Set only after the injector call returns, so if injection throws, the next
                    // onReceive tries again.
                    injected = true;
                }
            }
        }
    }
}
