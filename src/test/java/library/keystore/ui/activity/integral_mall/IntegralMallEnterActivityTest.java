package library.keystore.ui.activity.integral_mall;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import library.keystore.AppTestSupport;
import library.keystore.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class IntegralMallEnterActivityTest extends AppTestSupport {

    private static final String CUP = "{\"id\":502,\"posTypeId\":32,\"price\":\"80\",\"remarks\":\"保温杯\","
            + "\"remarksTwo\":\"http://app.example/payment_union4/img/goods_cup.png\",\"remarksThree\":\"0+0\",\"postage\":0}";

    @Test
    public void paysAnOrderWithPoints() {
        loggedIn();
        Activity details = Robolectric.buildActivity(IntegralMallDetailsActivity2.class,
                new Intent().putExtra("param_details_data", CUP)).setup().get();
        assertTrue(texts(details).contains("80积分"));
        view(details, R.id.go_pay).performClick();
        Activity enter = next(10);
        assertSame(IntegralMallEnterActivity.class, enter.getClass());
        waitUntil(10, () -> texts(enter).contains("收件人：王小明") && texts(enter).contains("平台兑换") && texts(enter).contains("80积分"));

        view(enter, R.id.btn_pay).performClick();
        waitUntil(10, () -> payDialog(enter) != null && payDialog(enter).getView() != null);
        payDialog(enter).requireView().findViewById(R.id.btn_pay).performClick();
        waitUntil(10, enter::isFinishing);
        String orders = server("GET", "/__stub/state?name=mallOrders");
        assertTrue(orders.contains("\"status\":\"paid\"") && orders.contains("\"paidPoints\":80"));
        assertTrue(server("GET", "/__stub/state?name=users").contains("\"reserveThree\":\"420\""));
    }

    private static DialogFragment payDialog(Activity enter) {
        return (DialogFragment) ((FragmentActivity) enter).getSupportFragmentManager().findFragmentByTag("IntegralMallPayDialog");
    }
}
