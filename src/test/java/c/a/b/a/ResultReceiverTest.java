/*
 * Writes an owner object to a Parcel, reads it back through CREATOR, and sends result 7 through
 * readBack.d directly. It then sends result 8 through a Binder that forwards every transaction to
 * readBack.d's binder. The test expects the owner's own override to record both results with the
 * bundle's string, in call order.
 */
package c.a.b.a;

import static org.junit.Assert.assertEquals;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ResultReceiverTest {

    @Test
    public void receiverReadBackFromAParcelDeliversToItsOwnerLocallyAndThroughAProxy() throws Exception {
        final List<Object> delivered = new ArrayList<>();
        // The owner is built from a parcel that holds only a null binder. The parcel is rewound to
        // position 0 so that reading starts at that entry.
        Parcel none = Parcel.obtain();
        none.writeStrongBinder(null);
        none.setDataPosition(0);
        b owner = new b(none) {
            @Override
            protected void a(int resultCode, Bundle resultData) {
                delivered.add(resultCode);
                delivered.add(resultData.getString("oracao"));
            }
        };
        Parcel parcel = Parcel.obtain();
        owner.writeToParcel(parcel, 0);
        // The parcel must be rewound before createFromParcel, because writing left the position at
        // the end.
        parcel.setDataPosition(0);
        final b readBack = b.CREATOR.createFromParcel(parcel);
        Bundle bundle = new Bundle();
        bundle.putString("oracao", "Amém");

        readBack.d.c(7, bundle);
        IBinder remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                // Forwarding sends the second delivery through Binder transact with parcelled
                // arguments instead of a direct Java call.
                return readBack.d.asBinder().transact(code, data, reply, flags);
            }
        };
        a.a_2.a(remote).c(8, bundle);

        // Both deliveries must reach the owner's override, not the read-back copy, in the order
        // they were made.
        assertEquals(List.of(7, "Amém", 8, "Amém"), delivered);
    }
}
