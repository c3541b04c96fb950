package fcm;

import com.oblevel.okusuri.service.notification.FcmService;

/**
 * Hilt's per-screen injector for FcmService (the generated FcmService_GeneratedInjector): the
 * service component implements it, and HiltFirebaseMessagingService casts its generated component to it.
 */
public interface FcmServiceInjector {
    void inject(FcmService service);
}
