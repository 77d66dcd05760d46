/*
 * Stand-in for Glide (com.bumptech.glide): reads the image at an address (http(s):// or
 * file:///android_asset/...) off the main thread, into a Future or onto an ImageView.
 */
package com.bumptech.glide;

import android.content.Context;

public class Glide {

    public static RequestManager with(Context context) {
        return new RequestManager(context);
    }
}
