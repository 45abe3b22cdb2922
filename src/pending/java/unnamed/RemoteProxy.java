/*
 * Wraps an IBinder so that transactRemote can send a synchronous transaction to the remote object
 * and surface its exceptions.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class RemoteProxy implements ai2, IInterface {
    public final IBinder remote;
    
    public RemoteProxy(final IBinder remote) {
        this.remote = remote;
    }
    
    @Override
    public final IBinder asBinder() {
        return this.remote;
    }
    
    public final void transactRemote(final Parcel parcel, final int n) {
        try {
            final Parcel obtain2 = Parcel.obtain();
            try {
                // Flags 0 makes the call wait for the reply, and readException rethrows any
                // exception the remote side wrote into it.
                this.remote.transact(n, parcel, obtain2, 0);
                obtain2.readException();
            }
            finally {
                // Both parcels are recycled even on failure, so callers must not touch the passed
                // parcel afterwards.
                parcel.recycle();
                obtain2.recycle();
            }
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
        throw (T) t;
    }
}
