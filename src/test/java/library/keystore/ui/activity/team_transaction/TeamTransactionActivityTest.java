/*
 * Checks the team transaction screen reached from the home menu. It lists one row per direct ally
 * of user 1001. After June 2024 is picked, each ally's row and the total show that month's team
 * volume. The expected row count comes from the friend test's helper rather than a fixed number.
 */
package library.keystore.ui.activity.team_transaction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import library.keystore.AppTestSupport;
import library.keystore.R;
import library.keystore.ui.activity.FriendActivityTest;
import library.keystore.ui.activity.ShActivityTest;
import library.keystore.ui.activity.direct_transaction.DirectTransactionActivityTest;

import org.junit.Test;
import org.robolectric.annotation.Config;

public class TeamTransactionActivityTest extends AppTestSupport {

    @Test
    @Config(qualifiers = "w360dp-h1200dp") // room for every ally's row
    public void showsEachDirectAllysTeamVolumeOfTheChosenMonth() {
        Activity team = DirectTransactionActivityTest.fromHomeMenu("团队交易");
        assertSame(TeamTransactionActivity.class, team.getClass());
        RecyclerView allies = view(team, R.id.recyclerView);
        int direct = FriendActivityTest.directAlliesOf("1001");
        waitUntil(10, () -> allies.getAdapter() != null && allies.getAdapter().getItemCount() == direct);

        view(team, R.id.tv_time).performClick();
        ShActivityTest.pickMonth(team, "2024-06");
        // 张伙伴's own terminal traded 800.00 and his member 钱二级's 300.50.
        waitUntil(10, () -> texts(team).contains("￥1100.50") && texts(team).contains("张伙伴\nV2 主管\n13800003001\n￥1100.50"));
        // The total is 800.00 + 300.50 = 1100.50, the same as that single ally's row, so the other
        // allies add nothing that month.
        assertEquals("1100.50", ((TextView) view(team, R.id.tv_total_price)).getText().toString());
    }
}
