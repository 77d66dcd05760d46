/*
 * Stand-in for RecyclerView (androidx.recyclerview): a framework GridView that shows an adapter's
 * items, recycling their holders. RecyclerView.g = Adapter (a() = item count, b(ViewGroup, int) =
 * create a holder, b(VH, int) = bind), RecyclerView.d0 = ViewHolder.
 */
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;

public class RecyclerView extends GridView {

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHasFixedSize(boolean hasFixedSize) {
    }

    public void setLayoutManager(GridLayoutManager layoutManager) {
        setNumColumns(layoutManager.spanCount);
    }

    public void setAdapter(g<?> adapter) {
        setAdapter(new Items<>(adapter));
    }

    public abstract static class g<VH extends d0> {

        public abstract int a();

        public abstract VH b(ViewGroup parent, int viewType);

        public abstract void b(VH holder, int position);
    }

    public abstract static class d0 {

        public final View itemView;

        public d0(View itemView) {
            this.itemView = itemView;
        }
    }

    private static class Items<VH extends d0> extends BaseAdapter {

        private final g<VH> adapter;

        Items(g<VH> adapter) {
            this.adapter = adapter;
        }

        @Override
        public int getCount() {
            return adapter.a();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        @SuppressWarnings("unchecked")
        public View getView(int position, View convertView, ViewGroup parent) {
            VH holder;
            if (convertView == null) {
                holder = adapter.b(parent, 0);
                holder.itemView.setTag(holder);
            } else {
                holder = (VH) convertView.getTag();
            }
            adapter.b(holder, position);
            return holder.itemView;
        }
    }
}
