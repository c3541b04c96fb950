package M1;

import app.repository.FcmConnectionRepository;

import com.oblevel.okusuri.service.notification.FcmService;

/**
 * Sets the injected field of FcmService (its members injector).
 */
public final class FcmService_MembersInjector {
    private FcmService_MembersInjector() {
    }

    public static void injectFcmModel(FcmService instance, FcmConnectionRepository fcmModel) {
        instance.fcmModel = fcmModel;
    }
}
