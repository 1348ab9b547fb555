package library.keystore.ui.activity.integral_mall;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import library.keystore.AppTestSupport;
import library.keystore.R;
import library.keystore.ui.activity.integral_mall.point_cxchange.PointExchangeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class IntegralMallActivityTest extends AppTestSupport {

    @Test
    public void exchangesPointsForAStoreVoucher() {
        loggedIn();
        Activity mall = Robolectric.buildActivity(IntegralMallActivity.class).setup().get();
        waitUntil(10, () -> texts(mall).contains("智能POS机 A8") && texts(mall).contains("保温杯"));

        view(mall, R.id.iv_integral_exchange).performClick();
        Activity exchange = next(10);
        assertSame(PointExchangeActivity.class, exchange.getClass());
        waitUntil(10, () -> texts(exchange).contains("商家代金券10元"));
        ((RecyclerView) view(exchange, R.id.rv_point_exchange)).getChildAt(0).findViewById(R.id.tv2).performClick();
        waitUntil(10, () -> texts(exchange).contains("确定要兑换码？"));
        click(exchange.getWindow().getDecorView(), "确定");
        waitUntil(10, () -> texts(exchange).contains("兑换成功"));
        assertTrue(server("GET", "/__stub/state?name=users").contains("\"reserveThree\":\"400\""));
        assertTrue(server("GET", "/__stub/state?name=pointDetails").contains("兑换：商家代金券10元"));
    }
}
