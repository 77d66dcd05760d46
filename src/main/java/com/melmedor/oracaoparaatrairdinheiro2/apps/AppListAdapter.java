/*
 * Feeds a RecyclerView with AppItem rows and handles taps on them. onCreateViewHolder inflates a
 * card layout, and the ViewHolder finds its views and registers the card's click listener.
 * onBindViewHolder then copies one item's strings into those views and loads its image with Glide.
 * A tap reads back what binding wrote: it opens the Play link text with a VIEW intent and sends a
 * GET request to baseUrl with the id text appended. The list is held by reference, so the rows
 * reflect the caller's list as it stands.
 */
package com.melmedor.oracaoparaatrairdinheiro2.apps;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.melmedor.oracaoparaatrairdinheiro2.R;

import java.util.List;

import org.json.JSONObject;

public class AppListAdapter extends RecyclerView.Adapter<AppListAdapter.ViewHolder> {
    /**
     * Used for Glide, for starting the VIEW activity on a tap and for the Volley queue, so it must
     * be non-null for all three.
     */
    Context context;
    List<AppItem> items;
    /**
     * Tag passed to VolleyLog when the download request fails.
     */
    private static String TAG = "c";
    /**
     * The item id is appended as is after id=, so an id of 42 sends the request to this address
     * ending in id=42.
     */
    private String baseUrl = "http://downloads.example/cadastro/somar_downloads_aplicativos2.php?id=";

    public AppListAdapter(List<AppItem> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // Reads the shared list's size on each call, so a caller that changes the list still has
        // to notify the adapter before the rows update.
        return items.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        AppItem item = items.get(i);
        // Glide loads the image asynchronously into the reused ImageView and replaces any request
        // left on that view by an earlier bind.
        com.bumptech.glide.Glide.with(context).load(item.getImageUrl()).into(viewHolder.imageView);
        viewHolder.nameText.setText(item.getTitle());
        // The id and Play link are written into views because the click listener reads them back
        // from there, not from the item.
        viewHolder.idText.setText(item.getId());
        viewHolder.linkText.setText(item.getUrl());
        viewHolder.statusText.setText(item.getStatus());
        viewHolder.playLinkText.setText(item.getPlayLink());

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row itself.
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.recyclerview_items_aplicativos, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText, idText, linkText, statusText, playLinkText;
        public ImageView imageView;
        public CardView cardView;



        public ViewHolder(View itemView) {
            super(itemView);

            linkText = (TextView) itemView.findViewById(R.id.text_link);
            nameText = (TextView) itemView.findViewById(R.id.text_nome);
            idText = (TextView) itemView.findViewById(R.id.idddd);
            statusText = (TextView) itemView.findViewById(R.id.text_status);
            playLinkText = (TextView) itemView.findViewById(R.id.text_link_play);
            imageView = (ImageView) itemView.findViewById(R.id.imagefeed);
            cardView= (CardView) itemView.findViewById(R.id.cardview1);
            // The listener is set once per holder, not on every bind, so it has to read the
            // current row's data from the views when the tap happens.
            cardView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // Uri.parse does not validate the text, and if no installed app handles the
                    // URI, startActivity throws ActivityNotFoundException, so the request below is
                    // never sent.
                    intent.setData(Uri.parse(playLinkText.getText().toString()));
                    context.startActivity(intent);

                    // A new queue is created on every tap, built from the application context.
                    RequestQueue requestQueue = Volley.newRequestQueue(context.getApplicationContext());

                        // Cria uma nova solicitação (GET).
                        Request<JSONObject> request = new JsonObjectRequest(Request.Method.GET, baseUrl + idText.getText().toString(), null, new Response.Listener<JSONObject>() {
                            // The success listener ignores the response body; only failures are
                            // logged.
                            @Override
                            public void onResponse(JSONObject response) {
                            }
                        }, new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                VolleyLog.e(TAG, "Error: " + error.getMessage());
                            }
                        });

                        // Timeout of 30000 ms with one retry. Volley adds the current timeout
                        // times the multiplier 1.0 on each retry, so the second attempt waits
                        // 60000 ms.
                        request.setRetryPolicy(new DefaultRetryPolicy(30000,1, 1.0f));

                        // Adicionar o pedido para a fila de solicitação.
                        requestQueue.add(request);


                }
            });

        }
    }
}
