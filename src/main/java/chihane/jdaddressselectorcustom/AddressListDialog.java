/*
 * Builds a list dialog in code, anchored to the bottom, and walks three levels in turn. showLevel
 * asks the subclass's load for rows, and the receiver replaces the list contents. A tap calls
 * pick, which stores the row in picked at the current level and opens the next level, passing that
 * row's code as the parent. The third pick calls selected instead. rows and the adapter's names
 * are filled side by side, so a tapped position maps straight back to its row object.
 */
package chihane.jdaddressselectorcustom;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部地址选择弹窗：省、市、区县依次在列表中选择，选完区县后回调
 */
abstract class AddressListDialog extends Dialog {
    private final TextView title;
    private final ArrayAdapter<String> names;
    private final List<Object> rows = new ArrayList<>();
    /** 已选的省、市、区县 */
    protected final Object[] picked = new Object[3];
    /**
     * Current level, 0 to 2. pick stores into picked at this index, so showLevel must set it
     * before any row can be tapped.
     */
    private int level;

    AddressListDialog(Context context) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        title = new TextView(context);
        title.setPadding(32, 24, 32, 24);
        root.addView(title);
        ListView list = new ListView(context);
        names = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1);
        list.setAdapter(names);
        list.setOnItemClickListener((parent, view, position, id) -> pick(rows.get(position)));
        // The list height is fixed at 900 pixels, so long lists scroll inside the dialog and do
        // not stretch it.
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 900));
        setContentView(root);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void show() {
        // Each show restarts at the province level. Entries already in picked stay until a new
        // pick overwrites them.
        showLevel(0, null);
        super.show();
    }

    /** 某一级的数据：level 0 省，1 市（parentCode 省编码），2 区县（parentCode 市编码） */
    abstract void load(int level, String parentCode, CustomAddressProvider0.AddressReceiver<?> receiver);

    abstract String nameOf(Object row);

    abstract String codeOf(Object row);

    /** 三级都已选好 */
    abstract void selected();

    private void showLevel(int level, String parentCode) {
        this.level = level;
        title.setText(level == 0 ? "请选择省份" : level == 1 ? "请选择城市" : "请选择区县");
        // The receiver may run at once or later. Either way it clears and refills both lists
        // together, so indexes stay aligned, and only then notifies the adapter.
        load(level, parentCode, data -> {
            rows.clear();
            names.clear();
            for (Object row : data) {
                rows.add(row);
                names.add(nameOf(row));
            }
            names.notifyDataSetChanged();
        });
    }

    private void pick(Object row) {
        picked[level] = row;
        // A pick at level 0 or 1 loads the next level with this row's code. For example, picks at
        // levels 0, 1 and 2 fill picked[0], picked[1] and picked[2], and then selected runs.
        if (level < 2) {
            showLevel(level + 1, codeOf(row));
        } else {
            selected();
        }
    }
}
