/*
 * Stand-in for Glide's RequestBuilder: submit() reads the image on a worker thread; into(ImageView)
 * sets it on the view from the main thread, unless the view was given another address since.
 */
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

public class RequestBuilder {

    private static final String ASSETS = "file:///android_asset/";
    private static final Map<ImageView, String> TARGETS = new WeakHashMap<>();

    private final Context context;
    private String url;

    RequestBuilder(Context context) {
        this.context = context;
    }

    public RequestBuilder load(String url) {
        this.url = url;
        return this;
    }

    public Future<Bitmap> submit() {
        FutureTask<Bitmap> task = new FutureTask<>(new Callable<Bitmap>() {
            @Override
            public Bitmap call() throws IOException {
                return decode();
            }
        });
        new Thread(task).start();
        return task;
    }

    /**
     * Glide throws if into() is called off the main thread, but this stub does not check the
     * calling thread.
     */
    public void into(final ImageView view) {
        final String wanted = url;
        final Handler mainThread = new Handler(Looper.getMainLooper());
        TARGETS.put(view, wanted);
        new Thread() {
            @Override
            public void run() {
                try {
                    final Bitmap bitmap = decode();
                    mainThread.post(new Runnable() {
                        @Override
                        public void run() {
                            if (wanted.equals(TARGETS.get(view))) {
                                view.setImageBitmap(bitmap);
                            }
                        }
                    });
                } catch (IOException e) {
                    Log.e("Glide", "Load failed for " + wanted, e);
                }
            }
        }.start();
    }

    /**
     * Unlike Glide, which caches images and scales them to the view, this reads and decodes the
     * full image on every call.
     */
    private Bitmap decode() throws IOException {
        try (InputStream in = url.startsWith(ASSETS)
                ? context.getAssets().open(url.substring(ASSETS.length()))
                : new URL(url).openStream()) {
            return BitmapFactory.decodeStream(in);
        }
    }
}
