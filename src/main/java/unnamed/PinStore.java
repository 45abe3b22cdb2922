package unnamed;

import android.content.Context;

/** The app lock's store (LockStore) under the name the lock settings dialog uses. */
public final class PinStore extends LockStore {
    public PinStore(Context context) {
        super(context);
    }

    public boolean hasPin() {
        return isEnabled();
    }

    public boolean isBiometricEnabled() {
        return canUseBiometric();
    }
}
