package library.keystore.ui.activity.business_input.input;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import library.keystore.AppTestSupport;
import library.keystore.R;
import library.keystore.ui.activity.business_input.InputSelectActivity;
import library.keystore.ui.activity.business_input.MyInputActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class InputActivityTest extends AppTestSupport {

    private Activity input;

    /** The brand list, then the form of its form-type brand 拉卡拉 (the intent it starts). */
    private void openForm() {
        loggedIn();
        Activity select = Robolectric.buildActivity(InputSelectActivity.class).setup().get();
        waitUntil(10, () -> texts(select).contains("拉卡拉"));
        RecyclerView brands = view(select, R.id.recyclerView);
        brands.getChildAt(0).performClick();
        input = next(10);
        assertEquals(InputActivity.class, input.getClass());
        waitUntil(10, () -> ((RecyclerView) view(input, R.id.recyclerView1)).getChildCount() == 2);
    }

    private void type(int row, String text) {
        RecyclerView fields = view(input, R.id.recyclerView1);
        ((EditText) fields.getChildAt(row).findViewById(R.id.etContent)).setText(text);
    }

    private static void pick(String name) {
        ListView list = find(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        for (int i = 0; i < list.getCount(); i++) {
            if (name.equals(list.getItemAtPosition(i))) {
                list.performItemClick(list, i, i);
                return;
            }
        }
        throw new AssertionError(name + " not offered");
    }

    private static ListView find(View view) {
        if (view instanceof ListView) return (ListView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void aCompleteInputIsListedInMyInputs() {
        openForm();
        type(0, "南山小店");
        type(1, "SN0001");
        view(input, R.id.s_area).performClick();
        pick("广东省");
        pick("深圳市");
        pick("南山区");
        assertTrue(texts(input).contains("广东省深圳市南山区"));
        view(input, R.id.btn_submit).performClick();
        waitUntil(10, () -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(input.isFinishing());

        Activity mine = Robolectric.buildActivity(MyInputActivity.class).setup().get();
        waitUntil(10, () -> texts(mine).contains("审核中") && texts(mine).contains("拉卡拉"));
        assertTrue(texts(mine).contains("南山小店"));
        assertTrue(server("GET", "/__stub/state?name=inputs").contains("\"isValue\":\"440305\""));
    }

    @Test
    public void aMissingFieldIsRefused() {
        openForm();
        type(0, "南山小店");
        view(input, R.id.btn_submit).performClick();
        assertEquals("请先输入终端SN", ShadowToast.getTextOfLatestToast());
        assertEquals("[]", server("GET", "/__stub/state?name=inputs"));
    }
}
