/*
 * Checks that the ranking screen, opened for a logged-in user, shows the user's place and profit
 * counted from the current month's profits once the data has loaded.
 */
package library.keystore.ui.activity.ranking_list;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import library.keystore.AppTestSupport;

import org.junit.Test;
import org.robolectric.Robolectric;

public class RankingListActivityTest extends AppTestSupport {

    @Test
    public void showsTheUsersPlaceAndProfit() {
        loggedIn();
        Activity ranking = Robolectric.buildActivity(RankingListActivity.class).setup().get();
        // this month's profits only: 张伙伴 earned more this month, the user more in all
        waitUntil(10, () -> texts(ranking).contains("2\n排名") && texts(ranking).contains("20.00\n收益"));
        // The text is read again after the wait so that a failing assertion prints everything the
        // screen showed.
        String shown = texts(ranking);
        assertTrue(shown, shown.contains("2\n排名") && shown.contains("20.00\n收益"));
    }
}
