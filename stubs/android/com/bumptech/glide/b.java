/* Stand-in: Glide under its short name; d(Context) = with. */
package com.bumptech.glide;

import android.content.Context;

public class b extends Glide {

    public static RequestManager d(Context context) {
        return with(context);
    }
}
