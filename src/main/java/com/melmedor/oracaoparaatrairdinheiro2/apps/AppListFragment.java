/*
 * Builds a one-column card list of apps from a JSON array fetched with Volley. onCreateView
 * returns the empty list at once. When the response arrives, each array element's six string
 * fields fill an AppItem, and the collected items go to an AppListAdapter bound to the activity. A
 * failed request is only logged, and the list stays empty.
 */
package com.melmedor.oracaoparaatrairdinheiro2.apps;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
import com.melmedor.oracaoparaatrairdinheiro2.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// The list of other apps, read from the downloads server
public class AppListFragment extends Fragment {

    private static String TAG = AppListFragment.class.getSimpleName();
    /**
     * Requested again every time the view is created.
     */
    private String listUrl = "http://downloads.example/cadastro/aplicativos2.php";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.lista, container, false);

        final RecyclerView recyclerView = view.findViewById(R.id.card_recycler_view);
        // A span count of 1 lays the cards out in a single column.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        // Captured once, so the response callback and the adapter use the activity that created
        // this view.
        final Activity activity = getActivity();

        RequestQueue queue = Volley.newRequestQueue(activity.getApplicationContext());
        // JsonArrayRequest issues a GET and delivers the parsed array on the main thread, so the
        // callback can update recyclerView directly.
        Request<JSONArray> req = new JsonArrayRequest(listUrl, new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {
                List<AppItem> items = new ArrayList<>();
                // The try wraps the whole loop, so a missing key stops parsing at that element.
                // For example, if element 2 lacks "playLink", elements 0 and 1 are still shown.
                try {
                    for (int i = 0; i < response.length(); i++) {
                        JSONObject json = response.getJSONObject(i);
                        AppItem item = new AppItem();
                        item.setId(json.getString("id"));
                        item.setTitle(json.getString("title"));
                        item.setImageUrl(json.getString("imageUrl"));
                        item.setUrl(json.getString("url"));
                        item.setPlayLink(json.getString("playLink"));
                        item.setStatus(json.getString("status"));
                        items.add(item);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The adapter is set even when the array was empty or parsing stopped early.
                recyclerView.setAdapter(new AppListAdapter(items, activity));
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.e(TAG, "Error: " + error.getMessage());
            }
        });
        // The policy uses a 30000 ms initial timeout, one retry and a backoff multiplier of 1.0.
        // On a retry, Volley adds timeout × multiplier, so the second attempt waits 30000 + 30000
        // × 1.0 = 60000 ms.
        req.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0f));
        queue.add(req);

        return view;
    }
}
