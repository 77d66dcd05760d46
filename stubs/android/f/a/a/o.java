/* Stand-in: Volley's RequestQueue under its short name; a(n) = add. */
package f.a.a;

import com.android.volley.RequestQueue;

public class o extends RequestQueue {

    public <T> n<T> a(n<T> request) {
        add(request);
        return request;
    }
}
