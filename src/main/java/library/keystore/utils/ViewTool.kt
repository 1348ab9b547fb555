/*
 * Searches a view's ancestors, not the view itself, for the given id; returns null if none match.
 */
package library.keystore.utils

import android.view.View

object ViewTool {

    //向上查找父布局
    fun parents(thisView: View, parentsId: Int): View? {
        var view: View? = thisView.parent as? View
        while (view != null && view.id != parentsId) {
            view = view.parent as? View
        }
        return view
    }
}
