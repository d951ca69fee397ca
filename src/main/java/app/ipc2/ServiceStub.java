/*
 * A Binder stub that decodes incoming sign-in callback transactions from a Parcel. Codes 3, 4, 6
 * and 7 read their parcelable arguments and then reply. Code 8 reads a SignInResponse and posts it
 * to the Dispatcher's handler, so processing happens on that handler's thread rather than the
 * binder thread.
 */
package app.ipc2;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import callbacks.DispatchRunnable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import dispatch.Dispatcher;

import signin.AuthResult;
import signin.SignInCallbacks;
import signin.SignInResponse;

import v4.SignInData;

public class ServiceStub extends Binder implements IInterface {

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above LAST_CALL_TRANSACTION go to Binder's own handling first, and any code it
        // rejects ends at the default branch with false. Ordinary codes must carry this
        // interface's descriptor, or enforceInterface throws SecurityException.
        if (code > LAST_CALL_TRANSACTION) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            data.enforceInterface(getInterfaceDescriptor());
        }
        // The cast runs before the switch, so an instance that does not implement SignInCallbacks
        // fails every transaction with ClassCastException.
        final SignInCallbacks callbacks = (SignInCallbacks) this;
        switch (code) {
            case 3: {
                final SignInData signInData = ParcelReader.readParcelable(data, SignInData.CREATOR);
                final AuthResult authResult = ParcelReader.readParcelable(data, AuthResult.CREATOR);
                break;
            }
            case 6:
            case 4: {
                final Status status = ParcelReader.readParcelable(data, Status.CREATOR);
                break;
            }
            case 7: {
                final Status status = ParcelReader.readParcelable(data, Status.CREATOR);
                final GoogleSignInAccount googleSignInAccount = ParcelReader.readParcelable(data, GoogleSignInAccount.CREATOR);
                break;
            }
            case 8: {
                final SignInResponse response = ParcelReader.readParcelable(data, SignInResponse.CREATOR);
                // Code 8 further requires the instance to be a Dispatcher whose handler is already
                // set.
                final Dispatcher dispatcher = (Dispatcher) callbacks;
                dispatcher.handler.post(new DispatchRunnable(dispatcher, response));
                break;
            }
            default:
                // Returning false for an unknown code tells the caller the transaction was not
                // handled, and no reply is written.
                return false;
        }
        // Each handled code writes an empty no-exception header, which the calling side reads
        // before any result.
        reply.writeNoException();
        return true;
    }

    public ServiceStub(final String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
