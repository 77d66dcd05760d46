/* Stand-in for Volley's VolleyLog; e(format, args) logs an error. */
package com.android.volley;

import android.util.Log;

import java.util.Locale;

public class VolleyLog {

    public static void e(String format, Object... args) {
        Log.e("Volley", String.format(Locale.US, format, args));
    }
}
