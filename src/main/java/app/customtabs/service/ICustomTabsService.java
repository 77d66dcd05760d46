/*
 * Describes a binder interface with two boolean remote calls, and a factory that turns an IBinder
 * into an ICustomTabsService. The factory a(IBinder) returns the in-process object when
 * queryLocalInterface finds one under the descriptor; otherwise it wraps the binder in the proxy
 * a_2. Each proxy call writes the descriptor token and then its argument. It transacts
 * synchronously, rethrows any remote exception and reads back an int that becomes the result.
 */
package app.customtabs.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ICustomTabsService extends IInterface {
    boolean a(c.a.a.a callback) throws RemoteException;

    boolean a(long flags) throws RemoteException;

    abstract class a extends Binder implements ICustomTabsService {
        private static class a_2 implements ICustomTabsService {

            /**
             * Remote binder that every proxy call transacts against; asBinder also returns it.
             */
            private IBinder c;

            a_2(IBinder remote) {
                this.c = remote;
            }

            @Override
            public IBinder asBinder() {
                return c;
            }

            @Override
            public boolean a(long flags)
                    throws RemoteException {

                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;

                try {

                    _data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    _data.writeLong(flags);
                    // Transaction code 2 selects this call on the receiving side, and flags 0 make
                    // it a blocking call that waits for the reply.
                    c.transact(2, _data, _reply, 0);
                    _reply.readException();
                    // Any nonzero int reads as true, so a reply of 0 gives false.
                    _result = 0 != _reply.readInt();
                } finally {

                    // Both parcels are recycled even when transact or readException throws.
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }


            @Override
            public boolean a(c.a.a.a callback)
                    throws RemoteException {

                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;

                try {

                    _data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    IBinder _tmpService = null;
                    // A null callback is sent as a null binder rather than failing here.
                    if (null != callback) {
                        _tmpService = callback.asBinder();
                    }
                    _data.writeStrongBinder(_tmpService);
                    c.transact(3, _data, _reply, 0);
                    _reply.readException();
                    _result = 0 != _reply.readInt();
                } finally {

                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

        }

        public static ICustomTabsService a(IBinder service) {
            if (null == service) {
                return null;
            }
            // Same-process callers get the local object back and skip parceling.
            IInterface _service = service.queryLocalInterface("android.support.customtabs.ICustomTabsService");
            if (null != _service && _service instanceof ICustomTabsService) {
                return (ICustomTabsService) _service;
            }
            return new a_2(service);
        }
    }
}
