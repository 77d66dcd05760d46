/* Stand-in: Volley's VolleyLog under its short name; v.b logs an error. */
package f.a.a;

import com.android.volley.VolleyLog;

public class v extends VolleyLog {
}
