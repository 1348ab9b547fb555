/*
 * Binds one row of a level ladder, styling it by its position relative to the user's level. Rows
 * before the current one use the level2 images and white text, the current row uses level2 images
 * with larger white text and shows its value, and later rows use level3 images and blue text.
 * Every icon gets the same blue colour filter. Any exception while binding is logged, so a failing
 * row can be left partly bound.
 */
package library.keystore.adapter;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import library.keystore.R;
import library.keystore.bean.IncomeLevelListModel;
import library.keystore.rxnetwork.MLog;

public class IncomeLevelAdapter extends BaseQuickAdapter<IncomeLevelListModel, BaseViewHolder> {
    /**
     * 1-based level; the row at position userLevel - 1 is the current row.
     */
    private int userLevel;

    public IncomeLevelAdapter(@LayoutRes int layoutResId, @Nullable List<IncomeLevelListModel> data, int level) {
        super(layoutResId, data);
        userLevel = level;
    }

    @Override
    protected void convert(BaseViewHolder helper, IncomeLevelListModel item) {
        try {
            MLog.e("helper.getPosition()", helper.getPosition() + "");
            // Positions 10 to 99 get size 10 to fit wider labels; for example, position 15 gives
            // 10, while 5 or 100 give 12.
            if (helper.getPosition() > 9 && helper.getPosition() < 100) {
                ((TextView) helper.getView(R.id.leveltext)).setTextSize(10);
            } else {
                ((TextView) helper.getView(R.id.leveltext)).setTextSize(12);
            }
            // With userLevel 3, positions 0 and 1 take this branch, position 2 the next, and 3
            // onwards the last.
            if (helper.getPosition() < userLevel - 1) {
                helper.setImageResource(R.id.levelimg, R.mipmap.activity_income_level2);
                ((AppCompatImageView) helper.getView(R.id.levelimg)).setColorFilter(Color.parseColor("#569cff"), android.graphics.PorterDuff.Mode.SRC_ATOP);
                helper.setImageResource(R.id.levelimg2, userLevel == 1 ? R.mipmap.activity_income_level2_1 : R.mipmap.activity_income_level1_1);
                ((AppCompatImageView) helper.getView(R.id.levelimg2)).setColorFilter(Color.parseColor("#569cff"), android.graphics.PorterDuff.Mode.SRC_ATOP);
                helper.setText(R.id.leveltext, (helper.getPosition() + 1) + "");
                // The label finally shows the item's app key.
                helper.setText(R.id.leveltext, item.getAppKey());
                helper.setTextColor(R.id.leveltext, Color.WHITE);
            } else if (helper.getPosition() == userLevel - 1) {
                helper.setImageResource(R.id.levelimg, R.mipmap.activity_income_level2);
                ((AppCompatImageView) helper.getView(R.id.levelimg)).setColorFilter(Color.parseColor("#569cff"), android.graphics.PorterDuff.Mode.SRC_ATOP);
                helper.setImageResource(R.id.levelimg2, R.mipmap.activity_income_level2_1);
                ((AppCompatImageView) helper.getView(R.id.levelimg2)).setColorFilter(Color.parseColor("#569cff"), android.graphics.PorterDuff.Mode.SRC_ATOP);
                // The size 16 set just after overrides the 10 or 12 chosen above for this row.
                helper.setText(R.id.leveltext, item.getAppKey());
                helper.setTextColor(R.id.leveltext, Color.WHITE);
                ((TextView) helper.getView(R.id.leveltext)).setTextSize(16);
            } else {
                helper.setImageResource(R.id.levelimg, R.mipmap.activity_income_level3);
                ((AppCompatImageView) helper.getView(R.id.levelimg)).setColorFilter(Color.parseColor("#569cff"), android.graphics.PorterDuff.Mode.SRC_ATOP);
                helper.setImageResource(R.id.levelimg2, R.mipmap.activity_income_level3_1);
                ((AppCompatImageView) helper.getView(R.id.levelimg2)).setColorFilter(Color.parseColor("#569cff"), android.graphics.PorterDuff.Mode.SRC_ATOP);
                helper.setText(R.id.leveltext, item.getAppKey());
                helper.setTextColor(R.id.leveltext, Color.parseColor("#569cff"));
            }

            // Only the current row shows its value, with 万 appended; other rows clear it because
            // holders are reused.
            if (helper.getPosition() == userLevel - 1) {
                helper.setText(R.id.nownum, item.getValue() + "万");
            } else {
                helper.setText(R.id.nownum, "");
            }
            helper.setTextColor(R.id.nownum, Color.parseColor("#569cff"));
        } catch (Exception e) {
            e.printStackTrace();
            MLog.e("Exception", e.toString());
        }
    }
}
