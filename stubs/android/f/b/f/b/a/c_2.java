/*
 * Stand-in for Fresco's initialize under its short name, a(Context). Nothing in the app draws
 * with Fresco, so it keeps the application context and no more.
 */
package f.b.f.b.a;

import android.content.Context;

public class c_2 {

    private static Context context;

    public static void a(Context context) {
        c_2.context = context.getApplicationContext();
    }
}
