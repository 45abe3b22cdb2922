/*
 * Queues a pending call on a client hub: enqueue updates the call's enforced flag, wraps the call,
 * and posts a message with code 4 to the hub's handler. The request is therefore handled later on
 * that handler's thread, not inside this call.
 */
package unnamed;

import android.os.Handler;

import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class ResultPoster {
    /**
     * Weakly keyed set: an entry drops out once nothing else holds it.
     */
    public static final Set retainedSet = Collections.newSetFromMap(new WeakHashMap());
    public final ApiClient client;

    public ResultPoster(ApiClient apiClient) {
        this.client = apiClient;
    }

    public final PendingCall enqueue(PendingCall pendingCall) {
        pendingCall.enforced = pendingCall.enforced || ((Boolean) BasePendingResult.j.get()).booleanValue();
        ApiClient apiClient = this.client;
        ClientHub clientHub = apiClient.hub;
        clientHub.getClass();
        PendingRequestWrapper pendingRequestWrapper = new PendingRequestWrapper(pendingCall);
        Handler handler = clientHub.handler;
        handler.sendMessage(handler.obtainMessage(4, new QueuedRequest(pendingRequestWrapper, clientHub.counter.get(), apiClient)));
        return pendingCall;
    }
}
