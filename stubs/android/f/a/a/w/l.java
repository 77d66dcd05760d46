/* Stand-in: Volley's JsonObjectRequest under its short name. */
package f.a.a.w;

import f.a.a.n;
import f.a.a.p;

import org.json.JSONException;
import org.json.JSONObject;

public class l extends n<JSONObject> {

    public l(int method, String url, JSONObject body, p.b<JSONObject> listener, p.a errorListener) {
        super(method, url, body == null ? null : body.toString(), listener, errorListener);
    }

    @Override
    protected JSONObject parse(String answer) throws JSONException {
        return new JSONObject(answer);
    }
}
