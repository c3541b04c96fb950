// Stand-in for CameraX (androidx.camera), which the build's registry does not serve. It drives the
// device camera through the platform android.hardware.Camera API; only the members the project calls.
package androidx.camera.lifecycle;

import android.content.Context;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.LegacyCamera;
import androidx.camera.core.UseCase;
import androidx.concurrent.futures.ResolvableFuture;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Binds use cases to a camera for as long as a lifecycle owner is started; one camera at a time.
 * The camera is released when the owner stops and opened again when it starts.
 */
public final class ProcessCameraProvider {
    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();

    private LegacyCamera current;
    private LifecycleOwner currentOwner;
    private DefaultLifecycleObserver currentObserver;

    private ProcessCameraProvider() {
    }

    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        ResolvableFuture<ProcessCameraProvider> future = ResolvableFuture.create();
        future.set(INSTANCE);
        return future;
    }

    public Camera bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
        unbindAll();
        final LegacyCamera[] holder = {LegacyCamera.open(selector, useCases)};
        current = holder[0];
        currentOwner = owner;
        currentObserver = new DefaultLifecycleObserver() {
            @Override
            public void onStop(LifecycleOwner lifecycleOwner) {
                if (current != null) {
                    current.close();
                    current = null;
                }
            }

            @Override
            public void onDestroy(LifecycleOwner lifecycleOwner) {
                unbindAll();
            }
        };
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            unbindAll();
        } else {
            owner.getLifecycle().addObserver(currentObserver);
        }
        return holder[0];
    }

    public void unbindAll() {
        if (currentOwner != null && currentObserver != null) {
            currentOwner.getLifecycle().removeObserver(currentObserver);
        }
        if (current != null) {
            current.close();
        }
        current = null;
        currentOwner = null;
        currentObserver = null;
    }
}
