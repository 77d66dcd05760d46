/* Stand-in: Volley's VolleyError under its short name. */
package f.a.a;

import com.android.volley.VolleyError;

public class u extends VolleyError {

    public u(VolleyError error) {
        super(error.getCause());
    }
}
