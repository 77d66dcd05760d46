/*
 * Stand-in for Volley's RequestQueue: each request added runs on a worker thread, and its outcome
 * is handed on the main thread, always after add() has returned.
 */
package com.android.volley;

import android.os.Handler;
import android.os.Looper;

public class RequestQueue {

    public <T> Request<T> add(final Request<T> request) {
        final Handler mainThread = new Handler(Looper.getMainLooper());
        new Thread() {
            @Override
            public void run() {
                mainThread.post(request.perform());
            }
        }.start();
        return request;
    }
}
