/*
 * Binds a Data row's title, content and time, then loads its image. Mode 0 loads from url and
 * hides the sanjiao view, and any other mode loads from value and shows it.
 */
package library.keystore.adapter;

import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import library.keystore.R;
import library.keystore.bean.Data;

public class SheBeiLqAdapter extends BaseQuickAdapter<Data, BaseViewHolder> {


    /**
     * Chosen at construction and applied to every row, so it cannot change per item.
     */
    private int index = 0;
    /**
     * Shows the launcher icon while the image loads and when loading fails.
     */
    RequestOptions options = new RequestOptions()
            .placeholder(R.mipmap.ic_launcher)
            .error(R.mipmap.ic_launcher);

    public SheBeiLqAdapter(@LayoutRes int layoutResId, @Nullable List<Data> data, int index) {
        super(layoutResId, data);
        this.index = index;
    }

    @Override
    protected void convert(BaseViewHolder helper, Data item) {
        helper.setText(R.id.title, item.getRemarks());
        helper.setText(R.id.content, item.getContent());
        helper.setText(R.id.time, item.getReserve());

        // Both branches set the visibility explicitly, because holders are reused across rows.
        if (index == 0) {
            helper.setVisible(R.id.sanjiao, false);
            Glide.with(mContext)
                    .load(item.getUrl())
                    .apply(options)
                    .into((ImageView) helper.getView(R.id.img));
        } else {
            helper.setVisible(R.id.sanjiao, true);
            Glide.with(mContext)
                    .load(item.getValue())
                    .apply(options)
                    .into((ImageView) helper.getView(R.id.img));
        }
    }
}
