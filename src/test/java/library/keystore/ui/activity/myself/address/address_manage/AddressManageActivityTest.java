/*
 * Exercises adding a shipping address through the region picker dialog, and the refusal of an
 * address without a phone. pick() takes the latest dialog on every call and clicks the row whose
 * item equals the given name. Province, city and district must therefore be picked in that order,
 * whether a pick refills the list or opens a new dialog. The kept addresses are read back from the
 * stub server and matched as JSON text.
 */
package library.keystore.ui.activity.myself.address.address_manage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.suke.widget.SwitchButton;

import library.keystore.AppTestSupport;
import library.keystore.R;
import library.keystore.ui.activity.myself.address.add_address.AddAddressActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

public class AddressManageActivityTest extends AppTestSupport {

    /** Taps the row with this text in the region picker's list. */
    private static void pick(String name) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView list = find(dialog.getWindow().getDecorView(), ListView.class);
        // Items are compared with equals against the name, so the adapter must hold plain strings
        // equal to the shown names; a null name throws NullPointerException here.
        for (int i = 0; i < list.getCount(); i++) {
            if (name.equals(list.getItemAtPosition(i))) {
                // The position is passed as both the item position and its id.
                list.performItemClick(list, i, i);
                return;
            }
        }
        // No row matched, so the test fails with the name it looked for.
        throw new AssertionError(name + " not offered");
    }

    /**
     * Depth-first search that checks the view itself before its children and returns the first
     * view of the type. It returns null when none matches, including for a dialog without a list.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void addAnAddressWithTheRegionPickerAndMakeItTheDefault() {
        loggedIn();
        Activity manage = Robolectric.buildActivity(AddressManageActivity.class).setup().get();
        // The seeded address must be on screen first, so its default flag can be checked
        // afterwards.
        waitUntil(10, () -> texts(manage).contains("广东省深圳市南山区-科技园1号"));

        view(manage, R.id.btn_add_address).performClick();
        Activity add = next(10);
        assertEquals(AddAddressActivity.class, add.getClass());
        ((EditText) view(add, R.id.etv_name)).setText("李四");
        ((EditText) view(add, R.id.etv_address_phone)).setText("13900000000");
        ((EditText) view(add, R.id.etv_address_detail)).setText("文三路8号");
        view(add, R.id.tv_select_address).performClick();
        pick("浙江省");
        pick("杭州市");
        pick("西湖区");
        // The three picked names are joined with no separator in the address field.
        assertEquals("浙江省杭州市西湖区", ((TextView) view(add, R.id.tv_address)).getText().toString());
        ((SwitchButton) view(add, R.id.switch_button)).toggle();
        // Runs the main looper for a second so work queued by the toggle runs before saving.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        view(add, R.id.btn_save).performClick();
        waitUntil(10, add::isFinishing);

        String kept = server("GET", "/__stub/state?name=addresses");
        // The stored address joins the picked region and the typed detail with "-".
        assertTrue(kept, kept.contains("\"address\":\"浙江省杭州市西湖区-文三路8号\""));
        // The exact field order of the stored JSON is matched. The new entry is expected with
        // defaultAddress "0" after the switch was toggled, and the seeded one with "1".
        assertTrue(kept, kept.contains("\"name\":\"李四\",\"phone\":\"13900000000\",\"address\":\"浙江省杭州市西湖区-文三路8号\",\"defaultAddress\":\"0\""));
        assertTrue(kept, kept.contains("科技园1号\",\"defaultAddress\":\"1\""));
    }

    @Test
    public void anAddressWithoutAPhoneIsRefused() {
        loggedIn();
        Activity add = Robolectric.buildActivity(AddAddressActivity.class).setup().get();
        ((EditText) view(add, R.id.etv_name)).setText("李四");
        view(add, R.id.btn_save).performClick();
        // The refusal names the missing phone, and the screen stays open.
        assertTrue(texts(add).contains("请输入收货人手机号码!"));
        assertFalse(add.isFinishing());
    }
}
