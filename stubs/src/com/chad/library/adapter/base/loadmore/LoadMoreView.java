// Stand-in for BaseRecyclerViewAdapterHelper 2.x (2.x is not served by any registry): a small working replacement.
package com.chad.library.adapter.base.loadmore;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The last row of a list that loads more: a layout with a "loading" child and an "end" child
 * (and a "failed" child, kept hidden, as loads are not reported as failed here).
 */
public abstract class LoadMoreView {
    public static final int STATUS_DEFAULT = 1;
    public static final int STATUS_LOADING = 2;
    public static final int STATUS_END = 4;

    private int status = STATUS_DEFAULT;

    protected abstract int getLayoutId();

    protected abstract int getLoadingViewId();

    protected abstract int getLoadFailViewId();

    protected abstract int getLoadEndViewId();

    public int getLoadMoreStatus() {
        return status;
    }

    public void setLoadMoreStatus(int status) {
        this.status = status;
    }

    public View createView(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false);
    }

    /** Shows the child that matches the status. */
    public void convert(View row) {
        // Takes the row View, while the library's convert takes a BaseViewHolder, so a subclass
        // written for the library overrides nothing here.
        show(row, getLoadingViewId(), status != STATUS_END);
        show(row, getLoadFailViewId(), false);
        show(row, getLoadEndViewId(), status == STATUS_END);
    }

    private static void show(View row, int id, boolean visible) {
        View child = row.findViewById(id);
        if (child != null) {
            child.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
