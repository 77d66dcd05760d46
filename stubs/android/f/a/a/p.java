/* Stand-in: Volley's Response under its short name; p.b = Listener (a(T)), p.a = ErrorListener (a(u)). */
package f.a.a;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class p {

    public interface b<T> extends Response.Listener<T> {
        void a(T response);

        @Override
        default void onResponse(T response) {
            a(response);
        }
    }

    public interface a extends Response.ErrorListener {
        void a(u error);

        @Override
        default void onErrorResponse(VolleyError error) {
            a(new u(error));
        }
    }
}
