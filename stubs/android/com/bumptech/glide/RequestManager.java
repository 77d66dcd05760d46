/* Stand-in for Glide's RequestManager. */
package com.bumptech.glide;

import android.content.Context;

public class RequestManager {

    private final Context context;

    RequestManager(Context context) {
        this.context = context;
    }

    public RequestBuilder asBitmap() {
        return new RequestBuilder(context);
    }

    public RequestBuilder load(String url) {
        // This stub builds the request through asBitmap, unlike Glide, where load(String) builds a
        // Drawable request.
        return asBitmap().load(url);
    }
}
