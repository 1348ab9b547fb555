// Stand-in for the IndexableRecyclerView library (me.yokeyword.indexablerv), served by no registry:
// the adapter that makes the title rows (one per index letter) and the content rows of an
// IndexableLayout from a list of IndexableEntity items.
package me.yokeyword.indexablerv;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class IndexableAdapter<T extends IndexableEntity> {
    private List<T> datas = new ArrayList<>();
    private OnItemContentClickListener<T> onItemContentClickListener;
    private IndexableLayout layout;

    public interface OnItemContentClickListener<T> {
        /** originalPosition: the item's place in the list given to setDatas; currentPosition: its row. */
        void onItemClick(View v, int originalPosition, int currentPosition, T entity);
    }

    public abstract RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent);

    public abstract RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent);

    public abstract void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle);

    public abstract void onBindContentViewHolder(RecyclerView.ViewHolder holder, T entity);

    public void setDatas(List<T> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public List<T> getItems() {
        return datas;
    }

    /** Regroups the rows after the list given to setDatas has changed. */
    public void notifyDataSetChanged() {
        if (layout != null) layout.regroup();
    }

    public void setOnItemContentClickListener(OnItemContentClickListener<T> listener) {
        onItemContentClickListener = listener;
    }

    OnItemContentClickListener<T> getOnItemContentClickListener() {
        return onItemContentClickListener;
    }

    void attach(IndexableLayout layout) {
        this.layout = layout;
    }
}
