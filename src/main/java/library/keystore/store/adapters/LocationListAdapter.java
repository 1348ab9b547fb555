/*
 * Lists map points of interest as rows with a title and a joined address, and marks at most one
 * row with a check icon. The single choice lives in checkedNum: setCheckList toggles it and
 * redraws every row, and convert shows the icon only on the row whose adapter position matches.
 */
package library.keystore.store.adapters;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import library.keystore.R;

public class LocationListAdapter extends BaseQuickAdapter<PoiItem, BaseViewHolder> {
    private Context context;
    /**
     * Position of the checked row, or -1 when no row is checked.
     */
    private int checkedNum = -1;

    public LocationListAdapter(Context context, List<PoiItem> data) {
        super(R.layout.item_location_list, data);
        this.context = context;
    }

    public void setCheckList(int position) {
        // Choosing the checked position again clears the choice; any other position replaces it.
        if (checkedNum == position) {
            checkedNum = -1;
        } else {
            checkedNum = position;
        }
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, PoiItem item) {
        helper.setText(R.id.tv_location_name, item.getTitle());
        // Province, city, district and snippet are joined with no separator.
        String address = item.getProvinceName() + item.getCityName() + item.getAdName() + item.getSnippet();
        helper.setText(R.id.tv_location_address, address);
        ImageView imageView = helper.itemView.findViewById(R.id.iv_choose);
        if (checkedNum == helper.getAdapterPosition()) {
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }
    }
}
