/*
 * getView checks the cache first and falls back to findViewById on the wrapped root view.
 */
package library.keystore.dialog.dialog

import android.util.SparseArray
import android.view.View

/**
 * The views of a NiceDialog's layout, looked up once by id.
 */
class ViewHolder(private val convertView: View) {
    private val views = SparseArray<View>()

    fun <T : View> getView(viewId: Int): T {
        var view = views.get(viewId)
        if (view == null) {
            view = convertView.findViewById(viewId)
            views.put(viewId, view)
        }
        // The cast is unchecked, so the caller's type argument must match the real view type; a
        // mismatch fails where the result is used, not here.
        @Suppress("UNCHECKED_CAST")
        return view as T
    }
}
