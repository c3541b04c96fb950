// Stand-in for zendesk.support.RequestProvider (Zendesk SDK; not served by the registry). There is no Zendesk
// account to file tickets in, so the provider files them in memory: createRequest keeps the ticket and answers
// it on the main thread, getAllRequests lists the tickets filed so far.
package zendesk.support;

import android.os.Handler;
import android.os.Looper;

import com.zendesk.service.ZendeskCallback;

import java.util.ArrayList;
import java.util.List;

public class RequestProvider {
    private final List<Request> requests = new ArrayList<>();

    RequestProvider() {
    }

    public void createRequest(CreateRequest request, final ZendeskCallback<Request> callback) {
        final Request created;
        synchronized (requests) {
            created = new Request(String.valueOf(requests.size() + 1), request);
            requests.add(created);
        }
        answer(callback, created);
    }

    public void getAllRequests(final ZendeskCallback<List<Request>> callback) {
        List<Request> copy;
        synchronized (requests) {
            copy = new ArrayList<>(requests);
        }
        answer(callback, copy);
    }

    private static <T> void answer(final ZendeskCallback<T> callback, final T value) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(value);
            }
        });
    }
}
