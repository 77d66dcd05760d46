/* Stand-in: Volley's toolbox.Volley under its short name; a(Context) = newRequestQueue. */
package f.a.a.w;

import android.content.Context;

public class o {

    public static f.a.a.o a(Context context) {
        return new f.a.a.o();
    }
}
