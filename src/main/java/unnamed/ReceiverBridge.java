package unnamed;

import android.content.Intent;

import ir.myket.billingclient.util.IABReceiver;

/** Passes the store's broadcasts to the service that waits on them. */
public final class ReceiverBridge implements IABReceiver.Communicator {
    public final BroadcastService service;

    public ReceiverBridge(BroadcastService service) {
        this.service = service;
    }

    @Override
    public void onNewBroadcastReceived(Intent intent) {
        service.onBroadcast(intent);
    }
}
