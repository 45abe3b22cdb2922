package unnamed;

import android.content.Context;

import com.lorvanex.db.MyDB;
import com.lorvanex.proforma_transfer.TransferActivity;

/**
 * Injects a screen once its context is available (kind 7: the proforma transfer screen, which
 * gets the database, the proforma inbox, the date formatter and the settings). The screen's flag
 * is set first, so it runs once.
 */
public final class OnContextAvailableListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final Object target;
    public final byte kind;

    public OnContextAvailableListener(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onContextAvailable(Context context) {
        TransferActivity activity = (TransferActivity) target;
        if (activity.injected) {
            return;
        }
        activity.injected = true;
        AppComponent app = ((ComponentBuilder) activity.generatedComponent()).store;
        activity.db = (MyDB) app.myDbProvider.get();
        activity.repository = (ProformaInbox) app.proformaInboxProvider.get();
        activity.dates = app.dateRepositoryProvider.get();
        activity.prefs = app.mainSettings();
    }
}
