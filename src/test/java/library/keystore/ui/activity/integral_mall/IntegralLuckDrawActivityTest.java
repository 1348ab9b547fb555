/*
 * Follows a points lucky draw from entry to claimed prize. The draw costs points, and the user's
 * draw list then shows the new draw beside an earlier winning one. The winning draw is claimed
 * with an address that comes back through an activity result. Outcomes are checked against the
 * stub server's users and draws state.
 */
package library.keystore.ui.activity.integral_mall;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import library.keystore.AppTestSupport;
import library.keystore.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

public class IntegralLuckDrawActivityTest extends AppTestSupport {

    @Test
    public void drawsAndClaimsAWonPrize() {
        loggedIn();
        Activity draw = Robolectric.buildActivity(IntegralLuckDrawActivity.class).setup().get();
        // Waits for both the draw's cost label and the balance of 500 to load before drawing.
        waitUntil(10, () -> texts(draw).contains("50积分抽奖") && texts(draw).contains("500"));
        // The prize is not named on the draw screen itself.
        assertTrue(!texts(draw).contains("智能手表"));
        RecyclerView prizes = view(draw, R.id.recyclerView);
        prizes.getChildAt(0).findViewById(R.id.luck_button).performClick();
        // The draw counter rises to 1 once the server has accepted the draw.
        waitUntil(10, () -> texts(draw).contains("已抽奖(1)"));
        // The draw costs 50 points: 500 − 50 = 450.
        assertTrue(server("GET", "/__stub/state?name=users").contains("\"reserveThree\":\"450\""));

        Activity mine = Robolectric.buildActivity(IntegralLuckDrawMsgActivity.class).setup().get();
        waitUntil(10, () -> texts(mine).contains("恭喜你，中奖啦") && texts(mine).contains("待开奖"));
        // the new draw's code differs from the one kept before it
        assertTrue(texts(mine).contains("抽奖码：100001") && texts(mine).contains("抽奖码：100002"));
        RecyclerView draws = view(mine, R.id.recyclerView);
        // Row 0 is the earlier winning draw, and its click target opens the claim screen.
        draws.getChildAt(0).findViewById(R.id.lin_click).performClick();
        Activity reward = next(10);
        assertSame(ReceiveRewardActivity.class, reward.getClass());
        assertTrue(texts(reward).contains("恭喜获得智能手表一台"));

        view(reward, R.id.card_click_address).performClick();
        ShadowActivity shadow = shadowOf(reward);
        Intent picker = shadow.getNextStartedActivityForResult().intent;
        // The address picker is not run; its answer comes back under request code 1020 with name,
        // phone and address extras.
        shadow.receiveResult(picker, 1020, new Intent().putExtra("name", "王小明")
                .putExtra("phone", "13800000000").putExtra("address", "北京市朝阳区示例路1号"));
        view(reward, R.id.rel_button).performClick();
        // The claim is sent on rel_button, and the screen finishes once it is saved.
        waitUntil(10, reward::isFinishing);
        String kept = server("GET", "/__stub/state?name=draws");
        // The draw is stored as 已领奖 together with the chosen address.
        assertTrue(kept.contains("\"status\":\"已领奖\"") && kept.contains("北京市朝阳区示例路1号"));
    }
}
