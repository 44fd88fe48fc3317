/*
 * Receiving end of a binder callback interface, registered under a fixed descriptor, that unpacks
 * each incoming transaction by its code. Codes 3, 4, 6, 7 and 9 only read their parcelable
 * arguments. Code 8 passes its ResolveResult to onResolveResult. Unknown codes return false, and
 * each handled code ends with a reply that says no exception occurred.
 */
package app.signin.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import common.ConnectionRequest;
import signin.HybridDataBinder;
import signin.ResolveResult;
import signin.SignInCallbacks;
import signin.SignInCallbacksListener;
import signin.SignInResponse;

public class SignInCallbacksStub extends Binder implements IInterface {

    public SignInCallbacksStub() {
        attachInterface(this, "com.google.android.gms.signin.internal.ISignInCallbacks");
    }

    @Override
    public final boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
        com.google.android.gms.common.api.Status status;
        // 16777215 is IBinder.LAST_CALL_TRANSACTION, so higher codes are system transactions and
        // go to Binder.onTransact first; if it does not handle one, it still reaches the switch.
        // User codes must carry the matching interface token, or enforceInterface throws.
        if (code > 16777215) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            data.enforceInterface(getInterfaceDescriptor());
        }
        // The cast needs the runtime object to implement SignInCallbacksListener. It runs before
        // the code is checked, so unknown codes need this too.
        SignInCallbacks callbacks = (SignInCallbacksListener) this;
        switch (code) {
            case 3: {
                // Arguments must be read in the order the caller wrote them; here the request
                // comes before the response.
                ConnectionRequest connectionRequest = (ConnectionRequest) ParcelReader.read(data, ConnectionRequest.CREATOR);
                SignInResponse signInResponse = (SignInResponse) ParcelReader.read(data, SignInResponse.CREATOR);
                break;
            }
            case 4: {
                status = (Status) ParcelReader.read(data, Status.CREATOR);
                break;
            }
            case 6: {
                status = (Status) ParcelReader.read(data, Status.CREATOR);
                break;
            }
            case 7: {
                status = (Status) ParcelReader.read(data, Status.CREATOR);
                GoogleSignInAccount account = (GoogleSignInAccount) ParcelReader.read(data, GoogleSignInAccount.CREATOR);
                break;
            }
            case 8: {
                callbacks.onResolveResult((ResolveResult) ParcelReader.read(data, ResolveResult.CREATOR));
                break;
            }
            case 9: {
                HybridDataBinder binderResult = (HybridDataBinder) ParcelReader.read(data, HybridDataBinder.CREATOR);
                break;
            }
            default:
                return false;
        }
        reply.writeNoException();
        return true;
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }
}
