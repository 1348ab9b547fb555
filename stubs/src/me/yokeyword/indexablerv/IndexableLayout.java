// Stand-in for the IndexableRecyclerView library (me.yokeyword.indexablerv), served by no registry:
// a RecyclerView whose items are sorted and grouped under their index letter (the first letter of
// getFieldIndexBy(), A-Z; anything else goes under "#", last). No pinyin: Chinese names go under "#".
package me.yokeyword.indexablerv;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Items are grouped in memory by the first letter of getFieldIndexBy(), so Chinese names fall
 * under "#" here. The real library converts such names to pinyin before grouping. This stub also
 * draws no side index bar, while the library shows one for jumping between letters.
 */
public class IndexableLayout extends FrameLayout {
    private static final int TITLE = 1;
    private static final int CONTENT = 2;
    private final RecyclerView recyclerView;
    private IndexableAdapter<? extends IndexableEntity> adapter;
    /** One row each: a String title, or the Integer position of an item in the adapter's list. */
    private final List<Object> rows = new ArrayList<>();

    public IndexableLayout(Context context) {
        this(context, null);
    }

    public IndexableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public <T extends IndexableEntity> void setAdapter(final IndexableAdapter<T> adapter) {
        this.adapter = adapter;
        adapter.attach(this);
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public int getItemViewType(int position) {
                return rows.get(position) instanceof String ? TITLE : CONTENT;
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return viewType == TITLE ? adapter.onCreateTitleViewHolder(parent) : adapter.onCreateContentViewHolder(parent);
            }

            @Override
            public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
                Object row = rows.get(position);
                if (row instanceof String) {
                    adapter.onBindTitleViewHolder(holder, (String) row);
                    return;
                }
                final int original = (Integer) row;
                final T entity = adapter.getItems().get(original);
                adapter.onBindContentViewHolder(holder, entity);
                holder.itemView.setOnClickListener(v -> {
                    if (adapter.getOnItemContentClickListener() != null) {
                        adapter.getOnItemContentClickListener().onItemClick(v, original, holder.getAdapterPosition(), entity);
                    }
                });
            }

            @Override
            public int getItemCount() {
                return rows.size();
            }
        });
        regroup();
    }

    void regroup() {
        rows.clear();
        List<? extends IndexableEntity> items = adapter == null ? null : adapter.getItems();
        if (items != null) {
            List<Integer> order = new ArrayList<>();
            for (int i = 0; i < items.size(); i++) order.add(i);
            Collections.sort(order, (a, b) -> {
                int byLetter = letter(items.get(a)).compareTo(letter(items.get(b)));
                return byLetter != 0 ? byLetter : field(items.get(a)).compareTo(field(items.get(b)));
            });
            String last = null;
            for (Integer i : order) {
                String letter = letter(items.get(i));
                if (!letter.equals(last)) rows.add("~".equals(letter) ? "#" : letter);
                last = letter;
                rows.add(i);
            }
        }
        if (recyclerView.getAdapter() != null) recyclerView.getAdapter().notifyDataSetChanged();
    }

    private static String field(IndexableEntity e) {
        return e.getFieldIndexBy() == null ? "" : e.getFieldIndexBy();
    }

    /** A-Z, or "~" (sorts after Z, shown as "#") for anything else. */
    private static String letter(IndexableEntity e) {
        String f = field(e).trim();
        char c = f.isEmpty() ? '#' : Character.toUpperCase(f.charAt(0));
        return c >= 'A' && c <= 'Z' ? String.valueOf(c) : "~";
    }
}
