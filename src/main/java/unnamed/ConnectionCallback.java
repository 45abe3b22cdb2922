package unnamed;

import android.content.Intent;

/** Waits for the store to answer the connection ping; without an answer the connection stays refused. */
public final class ConnectionCallback {
    public final BillingConnector connector;
    public final ApiHolder2 owner;
    public Intent answer;

    public ConnectionCallback(BillingConnector connector, ApiHolder2 owner) {
        this.connector = connector;
        this.owner = owner;
    }

    public void onStoreAnswer(Intent intent) {
        answer = intent;
    }
}
