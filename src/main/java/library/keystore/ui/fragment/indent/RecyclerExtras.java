/*
 * Callback interfaces for item clicks, long clicks and delete clicks, each reporting the view
 * touched and its position.
 */
package library.keystore.ui.fragment.indent;

import android.view.View;

public class RecyclerExtras {
	public interface OnItemClickListener {
		public void onItemClick(View view, int position);
	}

	public interface OnItemLongClickListener {
		public void onItemLongClick(View view, int position);
	}

	public interface OnItemDeleteClickListener {
		public void onItemDeleteClick(View view, int position);
	}
}
