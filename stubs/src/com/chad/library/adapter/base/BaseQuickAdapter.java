// Stand-in for BaseRecyclerViewAdapterHelper 2.x (2.x is not served by any registry): a small working replacement.
package com.chad.library.adapter.base;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.loadmore.LoadMoreView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A RecyclerView adapter over a list: each row inflates the layout given to the constructor and is
 * filled by {@link #convert}. Row clicks go to the OnItemClickListener, clicks on children named with
 * {@link BaseViewHolder#addOnClickListener} to the OnItemChildClickListener. With a
 * RequestLoadMoreListener a load-more row follows the rows; showing it asks for the next page.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    private static final int LOAD_MORE_VIEW = 0x10000222;

    protected Context mContext;
    private final int mLayoutResId;
    private List<T> mData;
    private OnItemClickListener onItemClickListener;
    private OnItemChildClickListener onItemChildClickListener;
    private RequestLoadMoreListener loadMoreListener;
    /**
     * The default load-more row is one line of text made in code, where the library's
     * SimpleLoadMoreView inflates a layout of its own.
     */
    private LoadMoreView loadMoreView = new TextLoadMoreView();
    private boolean animate;
    private int lastAnimated = -1;

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        mLayoutResId = layoutResId;
        mData = data == null ? new ArrayList<T>() : data;
    }

    public BaseQuickAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    protected abstract void convert(K helper, T item);

    public void bindToRecyclerView(RecyclerView recyclerView) {
        mContext = recyclerView.getContext();
        recyclerView.setAdapter(this);
    }

    public List<T> getData() {
        return mData;
    }

    public T getItem(int position) {
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    public void setNewData(List<T> data) {
        mData = data == null ? new ArrayList<T>() : data;
        loadMoreView.setLoadMoreStatus(LoadMoreView.STATUS_DEFAULT);
        lastAnimated = -1;
        notifyDataSetChanged();
    }

    /**
     * Redraws the whole list with notifyDataSetChanged, where the library notifies only the
     * inserted range, so appended rows get no insert animation.
     */
    public void addData(Collection<? extends T> newData) {
        mData.addAll(newData);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        onItemChildClickListener = listener;
    }

    public OnItemChildClickListener getOnItemChildClickListener() {
        return onItemChildClickListener;
    }

    void dispatchChildClick(View view, int position) {
        if (onItemChildClickListener != null && position != RecyclerView.NO_POSITION) {
            onItemChildClickListener.onItemChildClick(this, view, position);
        }
    }

    public void setOnLoadMoreListener(RequestLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public void setLoadMoreView(LoadMoreView view) {
        view.setLoadMoreStatus(loadMoreView.getLoadMoreStatus());
        loadMoreView = view;
    }

    public LoadMoreView getLoadMoreView() {
        return loadMoreView;
    }

    /** The page asked for has arrived: the next showing of the load-more row asks again. */
    public void loadMoreComplete() {
        setLoadMoreStatus(LoadMoreView.STATUS_DEFAULT);
    }

    /** There are no more pages: the load-more row shows its end text and asks no more. */
    public void loadMoreEnd() {
        setLoadMoreStatus(LoadMoreView.STATUS_END);
    }

    private void setLoadMoreStatus(int status) {
        loadMoreView.setLoadMoreStatus(status);
        if (hasLoadMoreRow()) {
            notifyItemChanged(mData.size());
        }
    }

    private boolean hasLoadMoreRow() {
        return loadMoreListener != null && !mData.isEmpty();
    }

    /** Rows slide in from the left the first time they show; the stand-in has this one animation for every type. */
    public void openLoadAnimation(int animationType) {
        animate = true;
    }

    @Override
    public int getItemCount() {
        return mData.size() + (hasLoadMoreRow() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        return position == mData.size() ? LOAD_MORE_VIEW : 0;
    }

    @Override
    @SuppressWarnings("unchecked")
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        if (viewType == LOAD_MORE_VIEW) {
            return (K) new BaseViewHolder(loadMoreView.createView(parent));
        }
        // This is always a plain BaseViewHolder, whatever K is, while the library builds an
        // instance of the K subclass itself.
        final K holder = (K) new BaseViewHolder(LayoutInflater.from(mContext).inflate(mLayoutResId, parent, false));
        holder.adapter = this;
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getLayoutPosition();
                if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                    onItemClickListener.onItemClick(BaseQuickAdapter.this, v, position);
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        if (getItemViewType(position) != LOAD_MORE_VIEW) {
            convert(holder, mData.get(position));
            return;
        }
        if (loadMoreView.getLoadMoreStatus() == LoadMoreView.STATUS_DEFAULT) {
            loadMoreView.setLoadMoreStatus(LoadMoreView.STATUS_LOADING);
            loadMoreListener.onLoadMoreRequested();
        }
        loadMoreView.convert(holder.itemView);
    }

    @Override
    public void onViewAttachedToWindow(K holder) {
        int position = holder.getLayoutPosition();
        if (animate && position > lastAnimated && holder.getItemViewType() != LOAD_MORE_VIEW) {
            lastAnimated = position;
            View parent = (View) holder.itemView.getParent();
            holder.itemView.setTranslationX(parent == null ? 0 : -parent.getWidth());
            holder.itemView.animate().translationX(0).setDuration(300).start();
        }
    }

    /** The load-more row used until setLoadMoreView: one line of text. */
    private static class TextLoadMoreView extends LoadMoreView {
        @Override
        public View createView(ViewGroup parent) {
            TextView row = new TextView(parent.getContext());
            int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
            row.setPadding(0, padding, 0, padding);
            row.setGravity(Gravity.CENTER);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return row;
        }

        @Override
        public void convert(View row) {
            ((TextView) row).setText(getLoadMoreStatus() == STATUS_END ? "没有更多了" : "正在加载...");
        }

        @Override
        protected int getLayoutId() {
            return 0;
        }

        @Override
        protected int getLoadingViewId() {
            return 0;
        }

        @Override
        protected int getLoadFailViewId() {
            return 0;
        }

        @Override
        protected int getLoadEndViewId() {
            return 0;
        }
    }
}
