package library.keystore.store.activitys;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import library.keystore.R;
import library.keystore.bean.StoreList;
import library.keystore.rxnetwork.EditTextDialog;
import library.keystore.store.StoreTestSupport;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class PayBillActivityTest extends StoreTestSupport {

    private Activity payBill(String storeId) {
        loggedIn();
        Bundle extras = new Bundle();
        extras.putParcelable("entity", bean(kept("stores", "id", storeId).toString(), StoreList.class));
        Activity page = start(new Intent(RuntimeEnvironment.getApplication(), PayBillActivity.class).putExtras(extras));
        ((EditText) view(page, R.id.enter_user)).setText("50");
        click(page, "余额");
        click(page, "确认");
        return page;
    }

    @Test
    public void billIsPaidFromTheBalance() {
        server("POST", "/payment_union4/user_four/insertOrUpdateUserPayPwd?userId=1001&payPwd=123456");
        payBill("502");
        waitUntil(10, () -> dialog() instanceof EditTextDialog && dialog().isShowing());
        ((EditText) dialog().findViewById(R.id.edit_text)).setText("123456");
        dialog().findViewById(R.id.dialog_right).performClick();
        waitUntil(10, () -> "买单成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("50", kept("storePayments", "storeId", "502").get("userMoney").getAsString());
    }

    @Test
    public void ownStoreCannotBePaid() {
        payBill("501");
        assertEquals("无法在自己店铺下单", ShadowToast.getTextOfLatestToast());
    }
}
