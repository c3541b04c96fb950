package m1;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

import fcm.FcmServiceInjector;

/**
 * The service-level Hilt component (what Hilt generates as BaseApplication_HiltComponents.ServiceC):
 * FcmService is the only injected service.
 */
public abstract class ServiceC implements FcmServiceInjector, ServiceComponent, GeneratedComponent {
}
