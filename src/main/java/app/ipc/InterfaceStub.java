package app.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

// simplified usage typically in a generated stub class for an AIDL interface
public class InterfaceStub extends Binder implements IInterface
{
    @Override
    public IBinder asBinder() {
        return this;
    }
    public InterfaceStub(java.lang.String descriptor)
    {
        // Registers this object under the descriptor so a local queryLocalInterface call returns
        // it without marshalling.
        this.attachInterface(this, descriptor);
    }

    // This is the implementation's handler for an actual IPC call from the client.
    @Override public boolean onTransact(int code, Parcel data, Parcel reply,
                                        int flags) throws RemoteException
    {
        boolean handled = false;
        // Codes up to 0x00FFFFFF are the user range; the token check throws SecurityException if
        // the caller wrote a different descriptor, so it must run before any argument is read.
        if (code <= 0x00FFFFFF) { // user-defined AIDL method
            data.enforceInterface(getInterfaceDescriptor());
        } else {
            // Codes above the user range go to Binder, which handles the framework transactions
            // such as ping and interface queries.
            handled = super.onTransact(code, data, reply, flags);
        }
        // dispatch to the subclass if not handled by the framework
        return handled || handleTransaction(code, data, reply, flags);
    }

    // to be overridden by subclass methods
    public boolean handleTransaction(int code, Parcel data, Parcel reply, int flags)
    {
        return false; // unhandled
    }
}
