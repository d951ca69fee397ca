/*
 * Client-side helper for Binder calls. obtainParcel starts a request parcel with the interface
 * token, and the transact methods send it to remote and handle the reply. Every transact method
 * recycles the request parcel. The reply is recycled inside the method unless it is returned, in
 * which case the caller owns it. transactAndCheck and the Quiet variants rethrow any failure,
 * including a checked RemoteException, without declaring it.
 */
package app.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class InterfaceProxy implements IInterface {

    public final int type;
    public final IBinder remote;
    public final String descriptor;

    public InterfaceProxy(IBinder remote, String descriptor, int type) {
        this.type = type;
        switch (type) {
            case 0:
                this.remote = remote;
                this.descriptor = descriptor;
                break;
            case 1:
                this.remote = remote;
                this.descriptor = descriptor;
                break;
            default:
                this.remote = remote;
                this.descriptor = descriptor;
                break;
        }
    }

    @Override
    public IBinder asBinder() {
        switch (type) {
            case 0:
                return remote;
            case 1:
                return remote;
            default:
                return remote;
        }
    }

    public final Parcel obtainParcel() {
        switch (type) {
            case 0: {
                Parcel data = Parcel.obtain();
                // The token lets the receiving side's enforceInterface check that the request is
                // meant for this descriptor.
                data.writeInterfaceToken(descriptor);
                return data;
            }
            case 1: {
                Parcel obtain = Parcel.obtain();
                obtain.writeInterfaceToken(descriptor);
                return obtain;
            }
            default:
                Parcel obtain2 = Parcel.obtain();
                obtain2.writeInterfaceToken(descriptor);
                return obtain2;
        }
    }

    /**
     * For calls that return nothing to read: both parcels are recycled here, whether or not the
     * remote side reported an exception.
     */
    public void transactAndCheck(int methodId, Parcel data) {
        Parcel reply;
        try {
            reply = Parcel.obtain();
            try {
                remote.transact(methodId, data, reply, 0);
                reply.readException(); // rethrows an exception written by the remote side
            } finally {
                data.recycle();
                reply.recycle();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * A one-way call returns as soon as the request is sent, so there is no reply and no remote
     * exception to read.
     */
    public void sendOneway(int methodId, Parcel data) throws RemoteException {
        try {
            remote.transact(methodId, data, null, IBinder.FLAG_ONEWAY); // note: no reply
        } finally {
            data.recycle(); // reply is null
        }
    }

    public Parcel transactForReply(int methodId, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(methodId, data, reply, 0);
            // On success the reply is left positioned after the exception header, ready for the
            // caller to read results.
            reply.readException(); // rethrows an exception written by the remote side
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
        return reply; // caller must recycle reply when done reading
    }

    /**
     * Same as transactForReply, but checked exceptions escape through sneakyThrow instead of being
     * declared.
     */
    public Parcel transactForReplyQuiet(int methodId, Parcel data) {
        Parcel reply;
        try {
            reply = Parcel.obtain();
            try {
                remote.transact(methodId, data, reply, 0);
                reply.readException(); // rethrows an exception written by the remote side
            } catch (RuntimeException e) {
                reply.recycle();
                throw e;
            } finally {
                data.recycle();
            }
            return reply; // caller must recycle reply when done reading
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Same parcel handling as transactAndCheck: neither parcel survives the call.
     */
    public void transactAndCheckQuiet(int methodId, Parcel data) {
        Parcel reply;
        try {
            reply = Parcel.obtain();
            try {
                remote.transact(methodId, data, reply, 0);
                reply.readException(); // rethrows an exception written by the remote side
            } finally {
                data.recycle();
                reply.recycle();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // rethrows any throwable, checked or not, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so this cast does nothing at run time and the original throwable is thrown
        // unchanged; the RuntimeException return type only lets callers write throw
        // sneakyThrow(t).
        throw (T) thrown;
    }
}
