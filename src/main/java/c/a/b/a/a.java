/*
 * Defines a Binder interface that carries one call across processes under the
 * "android.support.v4.os.IResultReceiver" descriptor: an int result code and an optional Bundle.
 * The receiving side subclasses a_2 and implements c, and a_2's onTransact unpacks incoming
 * parcels and calls it. The sending side calls a_2.a(IBinder), which gives either the local object
 * or an a_3 proxy that writes the same parcel layout. Calls are one-way, so the sender never waits
 * for or gets a reply.
 */
package c.a.b.a;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface a extends IInterface {
    void c(int resultCode, Bundle resultData) throws RemoteException;

    abstract class a_2 extends Binder implements a {
        private static final String DESCRIPTOR = "android.support.v4.os.IResultReceiver";

        private static class a_3 implements a {

            private IBinder c;

            a_3(IBinder remote) {
                this.c = remote;
            }

            @Override
            public IBinder asBinder() {
                return c;
            }

            @Override
            public void c(int resultCode, Bundle resultData)
                    throws RemoteException {

                Parcel _data = Parcel.obtain();

                try {

                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(resultCode);
                    if (null != resultData) {
                        // Flag 1 tells onTransact that a Bundle follows, and 0 means null; the
                        // reader checks this int before reading any Bundle.
                        _data.writeInt(1);
                        resultData.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // Code 1 is the only code onTransact handles. FLAG_ONEWAY returns at once
                    // without a reply, so the reply parcel is null.
                    c.transact(1, _data, null, FLAG_ONEWAY);
                } finally {

                    _data.recycle();
                }
            }
        }

        public a_2() {
            attachInterface(this, DESCRIPTOR);
        }

        public static a a(IBinder service) {
            if (null == service) {
                return null;
            }
            IInterface _service = service.queryLocalInterface(DESCRIPTOR);
            // A binder from the same process gives back the local object, so c is called directly
            // without parceling.
            if (null != _service && _service instanceof a) {
                return (a) _service;
            }
            return new a_3(service);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            if (code == 1) {
                data.enforceInterface(DESCRIPTOR);
                int resultCode = data.readInt();
                Bundle resultData = null;
                if (0 != data.readInt()) {
                    resultData = Bundle.CREATOR.createFromParcel(data);
                }
                c(resultCode, resultData);
                return true;
            }
            // Any other code falls through to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }
    }
}
