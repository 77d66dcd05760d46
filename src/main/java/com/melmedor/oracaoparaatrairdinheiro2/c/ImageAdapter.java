/*
 * Binds a list of ImageItems to a RecyclerView, one image cell per item, loading each item's image
 * URL into the cell's ImageView with Glide.
 */
package com.melmedor.oracaoparaatrairdinheiro2.c;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.melmedor.oracaoparaatrairdinheiro2.R;

import java.util.ArrayList;

public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ViewHolder> {
    Context context;
    ArrayList<ImageItem> items;

    public ImageAdapter(Context context, ArrayList<ImageItem> items) {
        this.context = context;
        // The list is kept as passed, so later changes to it show once the adapter is notified.
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        // Glide loads asynchronously and replaces any earlier request on the same recycled view.
        com.bumptech.glide.Glide.with(context).load(items.get(i).getImageUrl()).into(viewHolder.imageView);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because the RecyclerView attaches the item view itself.
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.recyclerview_items_imagens, viewGroup, false);
        return new ViewHolder(v);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public ViewHolder(View itemView) {
            super(itemView);
            // The view is looked up once per holder instead of on every bind.
            imageView = (ImageView) itemView.findViewById(R.id.imagem);
        }
    }
}
