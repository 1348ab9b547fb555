/*
 * Fills in and submits the first brand's business input form, then checks the inputs list and the
 * server's stored inputs. openForm reaches InputActivity from the brand list and keeps it in the
 * field input, which every later step reads. pick answers the latest dialog's list by item text,
 * and find walks a view tree depth first for the first ListView. The full test sets the fields,
 * the area, a licence picture and a bank branch before submitting; the short test submits with the
 * SN missing.
 */
package library.keystore.ui.activity.business_input.input;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import javax.imageio.ImageIO;

import library.keystore.AppTestSupport;
import library.keystore.R;
import library.keystore.ui.activity.business_input.InputSelectActivity;
import library.keystore.ui.activity.business_input.MyInputActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class InputActivityTest extends AppTestSupport {

    /**
     * Set by openForm, so openForm must run first in each test.
     */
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
        // The first list has two rows: row 0 is the shop name and row 1 is the terminal SN, as the
        // refusal text in aMissingFieldIsRefused shows.
        waitUntil(10, () -> ((RecyclerView) view(input, R.id.recyclerView1)).getChildCount() == 2);
    }

    private void type(int row, String text) {
        RecyclerView fields = view(input, R.id.recyclerView1);
        ((EditText) fields.getChildAt(row).findViewById(R.id.etContent)).setText(text);
    }

    private static void pick(String name) {
        // Each pick reads the newest dialog, so the three picks must come in province, city,
        // district order.
        ListView list = find(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        for (int i = 0; i < list.getCount(); i++) {
            if (name.equals(list.getItemAtPosition(i))) {
                // The position is passed as the id as well, so the list's item listener gets the
                // click a tap would give.
                list.performItemClick(list, i, i);
                return;
            }
        }
        throw new AssertionError(name + " not offered");
    }

    private static ListView find(View view) {
        // Returns the first ListView in child order, or null if the tree has none.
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
    public void aCompleteInputIsListedInMyInputs() throws Exception {
        openForm();
        type(0, "南山小店");
        type(1, "SN0001");
        view(input, R.id.s_area).performClick();
        pick("广东省");
        pick("深圳市");
        pick("南山区");
        assertTrue(texts(input).contains("广东省深圳市南山区"));

        // the licence: 上传图片 opens the picture selector; the picked picture is shown and sent
        click(input, "上传图片");
        ShadowActivity.IntentForResult selector = shadowOf(input).getNextStartedActivityForResult();
        File picture = new File(input.getCacheDir(), "licence.png");
        // A real 64 by 64 PNG is written to the cache, so the screen has an image file it can load
        // and send.
        ImageIO.write(new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB), "png", picture);
        LocalMedia picked = new LocalMedia();
        picked.setPath(picture.getPath());
        // The same path is set as both the plain and the compressed path, so either one the screen
        // reads leads to this file.
        picked.setCompressed(true);
        picked.setCompressPath(picture.getPath());
        // RESULT_OK under the recorded request intent makes this look like the selector's own
        // answer.
        shadowOf(input).receiveResult(selector.intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(picked))));
        ImageView licence = ((RecyclerView) view(input, R.id.recyclerView2)).getChildAt(0).findViewById(R.id.selectpic);
        // The picture loads after the result, so the first image slot is waited on.
        waitUntil(10, () -> licence.getDrawable() != null);

        // the bank branch, found by name
        click(input, "选择开户支行");
        ShadowActivity.IntentForResult bankFor = shadowOf(input).getNextStartedActivityForResult();
        Activity bank = start(bankFor.intent);
        ((EditText) view(bank, R.id.et_search)).setText("南山");
        view(bank, R.id.confirm).performClick();
        waitUntil(10, () -> texts(bank).contains("工商银行深圳南山支行"));
        ((RecyclerView) view(bank, R.id.recyclerView)).getChildAt(0).performClick();
        shadowOf(input).receiveResult(bankFor.intent, shadowOf(bank).getResultCode(), shadowOf(bank).getResultIntent());
        assertTrue(texts(input).contains("工商银行深圳南山支行"));

        view(input, R.id.btn_submit).performClick();
        // The toast is the sign that the server accepted the input; finishing is checked after it.
        waitUntil(10, () -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(input.isFinishing());

        Activity mine = Robolectric.buildActivity(MyInputActivity.class).setup().get();
        RecyclerView rows = view(mine, R.id.recycle);
        // 3 is the seed's two inputs plus this one.
        waitUntil(10, () -> rows.getAdapter().getItemCount() == 3);
        rows.scrollToPosition(2); // after the seed's two inputs
        waitUntil(10, () -> texts(mine).contains("南山小店"));
        // After the scroll, the new input is the last laid-out row.
        String row = texts(rows.getChildAt(rows.getChildCount() - 1));
        assertTrue(row, row.contains("审核中") && row.contains("拉卡拉") && row.contains("南山小店"));
        String kept = server("GET", "/__stub/state?name=inputs");
        // The area and the branch are stored as codes, not as the names the form shows.
        assertTrue(kept, kept.contains("\"isValue\":\"440305\"") && kept.contains("\"isValue\":\"102584000123\""));
        // Index 2 is the new input, after the seed's two. Its licence field must hold a value
        // longer than 40 characters, which shows the picture was sent.
        for (JsonElement field : JsonParser.parseString(kept).getAsJsonArray().get(2).getAsJsonObject().getAsJsonArray("details")) {
            if ("营业执照".equals(field.getAsJsonObject().get("isKey").getAsString())) {
                assertTrue(kept, field.getAsJsonObject().get("isValue").getAsString().length() > 40);
            }
        }
    }

    @Test
    public void aMissingFieldIsRefused() {
        openForm();
        type(0, "南山小店");
        view(input, R.id.btn_submit).performClick();
        // Row 1, the terminal SN, was left empty, so its refusal is the one shown.
        assertEquals("请先输入终端SN", ShadowToast.getTextOfLatestToast());
        // The server's state shows that nothing was sent, not only that a toast appeared.
        assertFalse(server("GET", "/__stub/state?name=inputs").contains("南山小店"));
    }
}
