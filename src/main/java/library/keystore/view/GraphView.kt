/*
 * A bare custom View whose drawing only delegates to the default View behavior.
 */
package library.keystore.view

import android.content.Context
import android.graphics.Canvas
import android.view.View

class GraphView(context: Context) : View(context) {
    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
    }
}
