/* Stand-in for Volley's JsonObjectRequest: a call with an optional JSON body, answered by a JSON object. */
package com.android.volley.toolbox;

import com.android.volley.Request;
import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonObjectRequest extends Request<JSONObject> {

    public JsonObjectRequest(int method, String url, JSONObject body, Response.Listener<JSONObject> listener,
                             Response.ErrorListener errorListener) {
        super(method, url, body == null ? null : body.toString(), listener, errorListener);
    }

    @Override
    protected JSONObject parse(String answer) throws JSONException {
        return new JSONObject(answer);
    }
}
