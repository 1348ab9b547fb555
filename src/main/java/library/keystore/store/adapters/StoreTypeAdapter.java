/*
 * Binds each StoreMenus entry to a cell. Its value goes as text into tv1, and its URL is loaded by
 * Glide into iv1, with no click or selection handling here.
 */
package library.keystore.store.adapters;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import library.keystore.R;
import library.keystore.bean.StoreMenus;

public class StoreTypeAdapter extends BaseQuickAdapter<StoreMenus, BaseViewHolder> {
    public StoreTypeAdapter(int layoutResId, @Nullable List<StoreMenus> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreMenus item) {
        helper.setText(R.id.tv1,item.getValue());
        Glide.with(mContext).load(item.getUrl()).into((ImageView) helper.getView(R.id.iv1));
    }
}
