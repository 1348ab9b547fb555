/*
 * Binds store rows from StoreList items: name, a discount label, address, door photo loaded with
 * Glide, distance in meters, and three child views whose taps go to the adapter's child click
 * handling.
 */
package library.keystore.store.adapters;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import library.keystore.R;
import library.keystore.bean.StoreList;
import library.keystore.rxnetwork.MyUtils;
import library.keystore.utils.StringTool;

public class StoreListAdapter extends BaseQuickAdapter<StoreList,BaseViewHolder> {
    private int type;

    public StoreListAdapter(int layoutResId, @Nullable List<StoreList> data, int type) {
        super(layoutResId, data);
        this.type=type;
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreList item) {
        helper.setText(R.id.tv_store_name,item.getStoreName());
        // The system discount takes precedence over incentives. Either value is a fraction where 1
        // means no discount, and it is multiplied by 10 for display. For example, 0.85 becomes
        // 8.5, is passed to MyUtils.doubleToStringOne and gets 折 appended, while exactly 1 shows
        // 暂无优惠.
        if (StringTool.INSTANCE.isNotNull(item.getSystemDiscount())){
            helper.setText(R.id.tv_store_discount,Double.parseDouble(item.getSystemDiscount())!=1 ? MyUtils.doubleToStringOne(Double.parseDouble(item.getSystemDiscount())*10)+"折":"暂无优惠");
        }else if (StringTool.INSTANCE.isNotNull(item.getIncentives())){
            helper.setText(R.id.tv_store_discount,Double.parseDouble(item.getIncentives())!=1 ? MyUtils.doubleToStringOne(Double.parseDouble(item.getIncentives())*10)+"折":"暂无优惠");
        }else {
            helper.setText(R.id.tv_store_discount,"暂无优惠");
        }
        helper.setText(R.id.tv_store_address,StringTool.INSTANCE.isNotNull(item.getAddress()) ? item.getAddress() : "");
        if (StringTool.INSTANCE.isNotNull(item.getDoorPic1())){
            Glide.with(mContext).load(item.getDoorPic1()).into((ImageView) helper.getView(R.id.iv_store));
        }else {
            // Loading null instead of skipping the call makes Glide clear any photo a recycled row
            // still shows.
            Glide.with(mContext).load((String) null).into((ImageView) helper.getView(R.id.iv_store));
        }
        // The distance is shown with the 米 suffix, or 未测出距离 when it is missing.
        helper.setText(R.id.tv_store_distance,StringTool.INSTANCE.isNotNull(item.getDistance()) ? item.getDistance()+"米" :"未测出距离");
        // Registering these ids sends their taps to the adapter's item child click listener
        // instead of the row click.
        helper.addOnClickListener(R.id.btn_go_store);
        helper.addOnClickListener(R.id.tv_store_detail);
        helper.addOnClickListener(R.id.iv_store_detail);
    }
}
