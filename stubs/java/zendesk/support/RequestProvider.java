// Stand-in for zendesk.support.RequestProvider (Zendesk SDK; not served by the registry). Without the SDK there
// is no Zendesk account to file the ticket in, so every request is answered with an error on the main thread,
// and the caller keeps the form as it was.
package zendesk.support;

import android.os.Handler;
import android.os.Looper;

import com.zendesk.service.ErrorResponse;
import com.zendesk.service.ZendeskCallback;

public class RequestProvider {
    RequestProvider() {
    }

    public void createRequest(CreateRequest request, final ZendeskCallback<Request> callback) {
        if (callback == null) {
            return;
        }
        final ErrorResponse error = new ErrorResponse() {
            @Override
            public String getReason() {
                return "Zendesk support SDK is not available in this build";
            }
        };
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onError(error);
            }
        });
    }
}
