package M1;

import app.repository.FcmConnectionRepository;

import com.oblevel.okusuri.service.notification.FcmService;

/**
 * Sets the injected field of FcmService (its members injector).
 */
public final class i_2 {
    private i_2() {
    }

    public static void a(FcmService instance, FcmConnectionRepository fcmModel) {
        instance.fcmModel = fcmModel;
    }
}
