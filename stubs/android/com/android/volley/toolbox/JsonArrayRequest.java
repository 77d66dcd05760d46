/* Stand-in for Volley's JsonArrayRequest: a GET whose answer is a JSON array. */
package com.android.volley.toolbox;

import com.android.volley.Request;
import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;

public class JsonArrayRequest extends Request<JSONArray> {

    public JsonArrayRequest(String url, Response.Listener<JSONArray> listener, Response.ErrorListener errorListener) {
        super(Method.GET, url, null, listener, errorListener);
    }

    @Override
    protected JSONArray parse(String answer) throws JSONException {
        return new JSONArray(answer);
    }
}
