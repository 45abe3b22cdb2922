// Stand-in for the store billing client's broadcast receiver (the client is not served): it hands each
// broadcast from the store to the listeners registered in b, under the lock a.
package ir.myket.billingclient.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import java.util.ArrayList;
import java.util.List;

public class IABReceiver extends BroadcastReceiver {
    public interface Communicator {
        void onNewBroadcastReceived(Intent intent);
    }

    public static final Object a = new Object();
    public static final List<Communicator> b = new ArrayList<>();

    @Override
    public void onReceive(Context context, Intent intent) {
        synchronized (a) {
            for (Communicator listener : new ArrayList<>(b)) listener.onNewBroadcastReceived(intent);
        }
    }
}
