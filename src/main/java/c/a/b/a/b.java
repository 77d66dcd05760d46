/*
 * Parcelable that carries one binder across processes so that result codes and bundles can be sent
 * back to this object. Writing it lazily creates the local b_2 binder under the object's lock.
 * Reading it stores in d whatever a.a_2.a returns for the received binder. Calls to b_2.c are
 * passed on to a(int, Bundle), which is empty here.
 */
package c.a.b.a;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;

@SuppressLint("BanParcelableUsage")
public class b implements Parcelable {

    public static final Creator<b> CREATOR =
            new Creator<b>() {
                @Override
                public b createFromParcel(Parcel source) {
                    return new b(source);
                }

                @Override
                public b[] newArray(int size) {
                    return new b[size];
                }
            };
    /**
     * Always null, so b_2.c takes its direct branch and calls a on whatever thread delivered the
     * call.
     */
    final Handler c_4 = null;
    a d;

    b(Parcel in) {
        d = a.a_2.a(in.readStrongBinder());
    }

    protected void a(int resultCode, Bundle resultData) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The lock makes concurrent writes create and send the same b_2 instance.
        synchronized (this) {
            if (null == d) {
                d = new b_2();
            }
            dest.writeStrongBinder(d.asBinder());
        }
    }

    class c_2 implements Runnable {
        final int c;
        final Bundle d;

        c_2(int resultCode, Bundle resultData) {
            this.c = resultCode;
            this.d = resultData;
        }

        @Override
        public void run() {
            b.this.a(c, d);
        }
    }

    class b_2 extends a.a_2 {
        @Override
        public void c(int resultCode, Bundle extras) {
            Handler handler = b.this.c_4;
            if (null != handler) {
                handler.post(new c_2(resultCode, extras));
            } else {
                b.this.a(resultCode, extras);
            }
        }
    }
}
