/* Stand-in: Volley's Request under its short name; a(e_2) = setRetryPolicy. */
package f.a.a;

import com.android.volley.Request;

public abstract class n<T> extends Request<T> {

    protected n(int method, String url, String body, p.b<T> listener, p.a errorListener) {
        super(method, url, body, listener, errorListener);
    }

    public void a(e_2 retryPolicy) {
        setRetryPolicy(retryPolicy);
    }
}
