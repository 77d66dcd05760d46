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

import com.melmedor.oracaoparaatrairdinheiro2.R;

import f.a.a.e_2;
import f.a.a.n;
import f.a.a.o;
import f.a.a.p;
import f.a.a.u;
import f.a.a.v;
import f.a.a.w.l;

import java.util.List;

import org.json.JSONObject;

public class AppListAdapter extends RecyclerView.g<AppListAdapter.ViewHolder> {
    Context context;
    List<AppItem> items;
    private static String TAG = "c";
    private String baseUrl = "http://downloads.example/cadastro/somar_downloads_aplicativos2.php?id=";

    public AppListAdapter(List<AppItem> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int a() {
        return items.size();
    }

    @Override
    public void b(ViewHolder viewHolder, int i) {
        AppItem item = items.get(i);
        com.bumptech.glide.b.d(context).a(item.getImageUrl()).a(viewHolder.imageView);
        viewHolder.nameText.setText(item.getTitle());
        viewHolder.idText.setText(item.getId());
        viewHolder.linkText.setText(item.getUrl());
        viewHolder.statusText.setText(item.getStatus());
        viewHolder.playLinkText.setText(item.getPlayLink());

    }

    @Override
    public ViewHolder b(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.recyclerview_items_aplicativos, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }

    class ViewHolder extends RecyclerView.d0 {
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
            cardView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(playLinkText.getText().toString()));
                    context.startActivity(intent);

                    o requestQueue = f.a.a.w.o.a(context.getApplicationContext());

                        // Cria uma nova solicitação (GET).
                        n<JSONObject> request = new l(0, baseUrl + idText.getText().toString(), null, new p.b<JSONObject>() {
                            @Override
                            public void a(JSONObject response) {
                            }
                        }, new p.a() {
                            @Override
                            public void a(u error) {
                                v.b(TAG, "Error: " + error.getMessage());
                            }
                        });

                        request.a(new e_2(30000,1, 1.0f));

                        // Adicionar o pedido para a fila de solicitação.
                        requestQueue.a(request);


                }
            });

        }
    }
}
