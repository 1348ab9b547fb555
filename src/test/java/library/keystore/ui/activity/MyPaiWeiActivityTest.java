/*
 * Checks that the ranking screen shows the user's place in the kind shown first and recomputes it
 * when another kind is chosen.
 */
package library.keystore.ui.activity;

import android.app.Activity;
import android.widget.TextView;

import library.keystore.AppTestSupport;
import library.keystore.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MyPaiWeiActivityTest extends AppTestSupport {

    /** The user's place follows the team transactions of the chosen kind. */
    @Test
    public void showsTheUsersPlaceInEachKind() {
        loggedIn();
        Activity ranking = Robolectric.buildActivity(MyPaiWeiActivity.class).setup().get();
        TextView place = view(ranking, R.id.px_now);
        waitUntil(10, () -> texts(ranking).contains("激活排位") && place.getText().toString().equals("2"));

        click(ranking, "激活排位");
        // In the 激活排位 kind the user has no place, shown as "-".
        waitUntil(10, () -> place.getText().toString().equals("-"));
    }
}
