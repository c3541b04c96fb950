/*
 * Wraps FirebaseMessagingService so the service gets its dependencies from a generated component.
 * onCreate injects before the base onCreate runs. The component manager is created lazily under a
 * lock, and the injected flag keeps injection to a single run.
 */
package com.oblevel.okusuri.service.notification;

import androidx.annotation.CallSuper;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import fcm.FcmServiceInjector;

/**
 * Hilt用 FirebaseMessagingServiceラッパークラス
 */
public abstract class HiltFirebaseMessagingService extends FirebaseMessagingService implements GeneratedComponentManager<Object> {

    // Lock guarding the lazy creation of the component manager
    private final Object componentLock = new Object();

    /**
     * The field is volatile so the double-checked creation in getComponentManager publishes a
     * fully built manager to other threads.
     */
    private volatile ServiceComponentManager componentManager;
    private boolean injected = false;

    /**
     * The constructor is package-private, so only classes in this package can extend it.
     */
    HiltFirebaseMessagingService() {
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    @CallSuper
    public void onCreate() {
        // Injection runs before super.onCreate, so injected fields are already set when the base
        // service starts.
        inject();
        super.onCreate();
    }

    protected ServiceComponentManager createComponentManager() {
        return new ServiceComponentManager(this);
    }

    public final ServiceComponentManager getComponentManager() {
        // The first null check skips the lock once the manager exists. The second check, inside
        // the lock, stops two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected void inject() {
        // The flag makes repeat calls do nothing. Because it is not synchronized, callers are
        // expected to use the main thread, as onCreate does.
        if (!injected) {
            injected = true;
            // The service casts itself to FcmService and passes itself to the component's
            // FcmServiceInjector.inject.
            final FcmService fcmService = UnsafeCasts.unsafeCast(this);
            ((FcmServiceInjector) generatedComponent()).inject(fcmService);
        }
    }
}
