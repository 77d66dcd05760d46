/*
 * Stand-in for Fresco's initialize. Nothing in the app draws with Fresco, so it keeps the
 * application context and no more.
 */
package com.facebook.drawee.backends.pipeline;

import android.content.Context;

public class Fresco {

    private static Context context;

    public static void initialize(Context context) {
        Fresco.context = context.getApplicationContext();
    }
}
