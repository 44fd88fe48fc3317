/*
 * Client side of a binder interface. It holds the remote binder and its interface descriptor and
 * builds request parcels stamped with that descriptor. It then sends them and rethrows any
 * exception the remote side wrote into the reply.
 */
package app.signin.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public class RemoteProxy implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    public final Parcel obtainTokenParcel() {
        android.os.Parcel data = android.os.Parcel.obtain();
        data.writeInterfaceToken(this.descriptor);
        return data;
    }

    /**
     * Both the request and the reply are recycled in every case, so callers must not touch data
     * after this returns or throws.
     */
    public final void transactChecked(int code, final android.os.Parcel data) throws android.os.RemoteException {
        android.os.Parcel reply = android.os.Parcel.obtain();
        try {
            this.remote.transact(code, data, reply, 0);
            reply.readException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }

    public RemoteProxy(final IBinder remote, final String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public final android.os.IBinder asBinder() {
        return this.remote;
    }

}
