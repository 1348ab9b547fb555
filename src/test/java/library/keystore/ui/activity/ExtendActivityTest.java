/*
 * Opens the promotion screen with its "type" extra, "1" for the user's own promotion and "2" for
 * the team's, and checks what each lists. The personal count comes from the server's users through
 * FriendActivityTest.directAlliesOf, so the test follows whatever those users hold.
 */
package library.keystore.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;


import library.keystore.AppTestSupport;
import library.keystore.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class ExtendActivityTest extends AppTestSupport {

    private static Activity open(String type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExtendActivity.class).putExtra("type", type);
        return Robolectric.buildActivity(ExtendActivity.class, intent).setup().get();
    }

    @Test
    public void showsThePersonalPromotionAndFiltersNewUsers() {
        loggedIn();
        // Counted before the screen opens, so the expected totals match the server's state.
        int direct = FriendActivityTest.directAlliesOf("1001");
        Activity self = open("1");
        waitUntil(10, () -> texts(self).contains("ID："));
        // Everyone was registered before today, so all are old users.
        assertTrue(texts(self).contains("新用户(0)\n老用户(" + direct + ")"));
        RecyclerView list = view(self, R.id.recyclerViewP);
        assertEquals(direct, list.getAdapter().getItemCount());

        // Choosing a row's alls and then the new-user filter empties the list, since nobody
        // registered today. The ID text disappears with the rows.
        list.getChildAt(0).findViewById(R.id.alls).performClick();
        view(self, R.id.i_new).performClick();
        assertEquals(0, list.getAdapter().getItemCount());
        waitUntil(10, () -> !texts(self).contains("ID："));
    }

    @Test
    public void showsTheTeamPromotionPerAlly() {
        loggedIn();
        Activity team = open("2");
        waitUntil(10, () -> texts(team).contains("电话：") && texts(team).contains("团队推广"));
    }
}
