/*
 * Binds purchase-channel beans to single-line list rows and colors the selected row with the theme
 * color; setSelectedItem keeps one bean marked selected and redraws the list.
 */
package library.keystore.ui.activity.integral_mall;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import library.keystore.R;
import library.keystore.bean.selectPurchaseChannelsBean;

public class TradingRulesAdapter extends BaseQuickAdapter<selectPurchaseChannelsBean, BaseViewHolder> {


    public TradingRulesAdapter(List<selectPurchaseChannelsBean> data) {
        super(R.layout.item_dialog_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, selectPurchaseChannelsBean item) {
        TextView tv_selector = helper.itemView.findViewById(R.id.tv_selector);
        tv_selector.setText(item.getName());
        // The default color is set on every bind because rows are recycled; without it, a row that
        // once showed a selected item would keep the theme color.
        tv_selector.setTextColor(mContext.getResources().getColor(R.color.color_333333));
        if (item.isSelected()) {
            tv_selector.setTextColor(mContext.getResources().getColor(R.color.color_theme));
        }

    }

    public void setSelectedItem(int position) {

        //刷新选择项前 需删除其他项的选择状态

        for (int i = 0; i < getData().size(); i++) {
            getData().get(i).setSelected(false);

        }
        // Clearing every flag first leaves exactly one selection, and position must lie within the
        // data list.
        getData().get(position).setSelected(true);
        notifyDataSetChanged();

    }
}
