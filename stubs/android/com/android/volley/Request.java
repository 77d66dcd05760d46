/*
 * Stand-in for Volley's Request (com.android.volley): one HTTP call, made on a worker thread with
 * the retry policy's timeout and retries, whose answer is parsed and handed to its listener.
 */
package com.android.volley;

import org.json.JSONException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public abstract class Request<T> {

    /** The HTTP methods, by their index in METHODS. */
    public interface Method {
        int GET = 0;
    }

    private static final String[] METHODS = {"GET", "POST", "PUT", "DELETE"};

    private final int method;
    private final String url;
    private final String body;
    private final Response.Listener<T> listener;
    private final Response.ErrorListener errorListener;
    private DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(2500, 1, 1f);

    protected Request(int method, String url, String body, Response.Listener<T> listener,
                      Response.ErrorListener errorListener) {
        this.method = method;
        this.url = url;
        this.body = body;
        this.listener = listener;
        this.errorListener = errorListener;
    }

    public Request<?> setRetryPolicy(DefaultRetryPolicy retryPolicy) {
        this.retryPolicy = retryPolicy;
        return this;
    }

    protected abstract T parse(String answer) throws JSONException;

    /** Makes the call; returns what hands its outcome to the listeners. */
    Runnable perform() {
        try {
            final T answer = parse(fetch());
            return new Runnable() {
                @Override
                public void run() {
                    listener.onResponse(answer);
                }
            };
        } catch (IOException | JSONException e) {
            final VolleyError error = new VolleyError(e);
            return new Runnable() {
                @Override
                public void run() {
                    errorListener.onErrorResponse(error);
                }
            };
        }
    }

    private String fetch() throws IOException {
        int timeout = retryPolicy.timeoutMs;
        for (int attempt = 0; ; attempt++) {
            try {
                return read(timeout);
            } catch (IOException e) {
                // This stub retries every IOException, including the one thrown for an answer of
                // 400 or more. Volley retries mainly timeouts and does not retry client errors.
                if (attempt >= retryPolicy.maxRetries) {
                    throw e;
                }
                timeout += (int) (timeout * retryPolicy.backoffMultiplier);
            }
        }
    }

    private String read(int timeout) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(timeout);
            connection.setReadTimeout(timeout);
            connection.setRequestMethod(METHODS[method]);
            if (body != null) {
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            if (connection.getResponseCode() >= 400) {
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
            }
            try (InputStream in = connection.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } finally {
            connection.disconnect();
        }
    }
}
