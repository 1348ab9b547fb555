/*
 * Reaches the ally contact list from the home menu and checks its index layout and dialling. The
 * row count is one index title plus FriendActivityTest's count of user 1001's direct allies. The
 * first rows and the empty superior name are checked, and then one ally's call button must start a
 * dial intent carrying that ally's number.
 */
package library.keystore.ui.activity.ally_communication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import library.keystore.AppTestSupport;
import library.keystore.R;
import library.keystore.ui.activity.FriendActivityTest;
import library.keystore.ui.activity.direct_transaction.DirectTransactionActivityTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

public class AllyCommunicateActivityTest extends AppTestSupport {

    @Test
    @Config(qualifiers = "w360dp-h1200dp") // room for every ally's row
    public void listsTheAlliesUnderTheirIndexAndDialsOne() {
        Activity book = DirectTransactionActivityTest.fromHomeMenu("盟友交流");
        assertSame(AllyCommunicateActivity.class, book.getClass());
        // The index layout's first child holds the rows, and the title counts as one of its
        // children.
        ViewGroup list = (ViewGroup) ((ViewGroup) view(book, R.id.indexLayout_ally_communicate)).getChildAt(0);
        // Chinese names have no letter index: one "#" title, then every direct ally, the unnamed first.
        int rows = 1 + FriendActivityTest.directAlliesOf("1001");
        // The count must be exact, so a change to the seed's allies shows up here as a timed-out
        // wait.
        waitUntil(10, () -> list.getChildCount() == rows);
        // The list text is passed as the assertion message so a failure shows the order that was
        // found.
        assertTrue(texts(list), texts(list).startsWith("#\n未实名\nV1 推广员\n"));
        // The top user has no one above him.
        assertEquals("未实名", ((TextView) view(book, R.id.tv_teacher_name)).getText().toString());

        View ally = null;
        // The match is on the whole row text, name then level; if no row matches, ally stays null
        // and the click below throws.
        for (int i = 0; i < rows; i++) if (texts(list.getChildAt(i)).equals("张伙伴\nV2 主管\n")) ally = list.getChildAt(i);
        ally.findViewById(R.id.iv_call_friend).performClick();
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // ACTION_DIAL only opens the dialler with the number filled in, so no call is placed.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800003001", dial.getDataString());
    }
}
