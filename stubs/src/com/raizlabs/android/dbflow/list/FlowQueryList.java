// Stand-in for DBFlow 3.x (com.raizlabs.android.dbflow), which no registry serves: the rows of a
// query as a read-only list, loaded when the query runs.
package com.raizlabs.android.dbflow.list;

import java.util.AbstractList;
import java.util.List;

/**
 * Add and remove throw here; DBFlow's list saves or deletes rows.
 */
public class FlowQueryList<T> extends AbstractList<T> {
    private final List<T> rows;

    public FlowQueryList(List<T> rows) {
        this.rows = rows;
    }

    @Override
    public T get(int index) {
        return rows.get(index);
    }

    @Override
    public int size() {
        return rows.size();
    }
}
