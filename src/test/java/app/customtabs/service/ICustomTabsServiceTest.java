/*
 * Checks what the binder proxy obtained from ICustomTabsService.a.a writes for two calls. A fake
 * remote Binder records each transaction's code and argument and answers with a success reply. The
 * test expects code 2 carrying the long 42, then code 3 carrying the callback's own binder, and
 * both calls returning true.
 */
package app.customtabs.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ICustomTabsServiceTest {

    @Test
    public void proxySendsEachCallWithTheTokenAndItsArguments() throws Exception {
        final List<Object> received = new ArrayList<>();
        IBinder remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                // enforceInterface throws when the interface token differs, so a wrong token fails
                // the test instead of being recorded.
                data.enforceInterface("android.support.customtabs.ICustomTabsService");
                received.add(code);
                // Code 2 is read as a long and any other code as a binder, matching the two calls
                // made below.
                received.add(code == 2 ? data.readLong() : data.readStrongBinder());
                reply.writeNoException();
                // The assertTrue checks expect a no-exception header followed by 1 to be read as
                // true.
                reply.writeInt(1);
                return true;
            }
        };
        final Binder callbackBinder = new Binder();
        // The callback's binder is a separate Binder instance, so assertSame can tell that this
        // exact binder reached the remote side.
        c.a.a.a callback = new c.a.a.a() {
            @Override
            public IBinder asBinder() {
                return callbackBinder;
            }
        };

        ICustomTabsService service = ICustomTabsService.a.a(remote);

        assertTrue(service.a(42L));
        assertTrue(service.a(callback));
        assertEquals(2, received.get(0));
        assertEquals(42L, received.get(1));
        assertEquals(3, received.get(2));
        assertSame(callbackBinder, received.get(3));
    }
}
