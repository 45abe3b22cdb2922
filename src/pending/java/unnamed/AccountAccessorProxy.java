package unnamed;

import android.accounts.Account;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public final class AccountAccessorProxy implements AccountAccessor, IInterface {
    public final IBinder remote;

    public AccountAccessorProxy(IBinder remote) {
        this.remote = remote;
    }

    /**
     * Sends transaction code 2 to the remote IAccountAccessor. The interface token must match the
     * service's descriptor. The data parcel is always recycled in finally. The reply parcel is
     * recycled in the catch when a RuntimeException is thrown, or after the account has been read.
     */
    public final Account getAccount() throws RemoteException {
        Parcel dataParcel = Parcel.obtain();
        dataParcel.writeInterfaceToken("com.google.android.gms.common.internal.IAccountAccessor");
        Parcel replyParcel = Parcel.obtain();

        try {
            // Send a transaction (code 2) to the remote service
            this.remote.transact(2, dataParcel, replyParcel, 0);

            // Check for exceptions in the reply parcel
            replyParcel.readException();
        } catch (RuntimeException e) {
            // Recycle the reply parcel in case of an exception
            replyParcel.recycle();
            throw e;
        } finally {
            // Recycle the data parcel to free resources
            dataParcel.recycle();
        }

        Parcelable.Creator<Account> accountCreator = Account.CREATOR;
        Account resultAccount = (Account) ParcelUtils.readParcelable(replyParcel, accountCreator);

        // Recycle the reply parcel after reading the result
        replyParcel.recycle();

        return resultAccount;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }
}
