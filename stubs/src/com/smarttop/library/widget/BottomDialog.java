// Stand-in for the smarttop jd-address library (com.smarttop.library), which no registry serves:
// a bottom dialog that picks province, city and county from a list, one level after the other,
// out of the small region table the library ships (here a few regions, below), then answers the
// listener (no street level).
package com.smarttop.library.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.smarttop.library.bean.City;
import com.smarttop.library.bean.County;
import com.smarttop.library.bean.Province;

import java.util.ArrayList;
import java.util.List;

public class BottomDialog extends Dialog {
    /** code, name, parent code ("0" for a province). */
    private static final String[][] REGIONS = {
            {"110000", "北京市", "0"}, {"110100", "北京市", "110000"},
            {"110101", "东城区", "110100"}, {"110105", "朝阳区", "110100"},
            {"440000", "广东省", "0"}, {"440100", "广州市", "440000"}, {"440300", "深圳市", "440000"},
            {"440106", "天河区", "440100"}, {"440104", "越秀区", "440100"},
            {"440305", "南山区", "440300"}, {"440304", "福田区", "440300"},
            {"330000", "浙江省", "0"}, {"330100", "杭州市", "330000"},
            {"330106", "西湖区", "330100"}, {"330102", "上城区", "330100"},
    };

    private final TextView title;
    private final List<String[]> shown = new ArrayList<>();
    private final ArrayAdapter<String> names;
    private final String[][] picked = new String[3][];
    private OnAddressSelectedListener listener;

    public BottomDialog(Context context) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        title = new TextView(context);
        title.setPadding(32, 24, 32, 24);
        root.addView(title);
        ListView list = new ListView(context);
        names = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1);
        list.setAdapter(names);
        list.setOnItemClickListener((parent, view, position, id) -> pick(shown.get(position)));
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 900));
        setContentView(root);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        showLevel(0, "0");
    }

    public void setOnAddressSelectedListener(OnAddressSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * One list under a title per level, with no way back to an earlier level, where the library's
     * picker shows a tab for each level picked so far.
     */
    private void showLevel(int level, String parent) {
        title.setText(level == 0 ? "请选择省份" : level == 1 ? "请选择城市" : "请选择区县");
        shown.clear();
        names.clear();
        for (String[] region : REGIONS) {
            if (region[2].equals(parent)) {
                shown.add(region);
                names.add(region[1]);
            }
        }
        names.notifyDataSetChanged();
    }

    private void pick(String[] region) {
        int level = region[2].equals("0") ? 0 : picked[0] != null && region[2].equals(picked[0][0]) ? 1 : 2;
        picked[level] = region;
        if (level < 2) {
            showLevel(level + 1, region[0]);
            return;
        }
        if (listener != null) {
            listener.onAddressSelected(fill(new Province(), picked[0]), fill(new City(), picked[1]), fill(new County(), picked[2]), null);
        }
        showLevel(0, "0");
    }

    private static <T> T fill(T bean, String[] region) {
        try {
            bean.getClass().getField("code").set(bean, region[0]);
            bean.getClass().getField("name").set(bean, region[1]);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return bean;
    }
}
