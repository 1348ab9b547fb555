/*
 * Loads the FAQ list and waits for two questions. It then taps the second row and checks that the
 * started page's intent carries that question's answer URL and title.
 */
package library.keystore.ui.activity.myself.common_problem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import library.keystore.AppTestSupport;
import library.keystore.R;
import library.keystore.ui.activity.MoreSeviceActivityTest;

import org.junit.Test;
import org.robolectric.Robolectric;

public class CommonProblemActivityTest extends AppTestSupport {

    @Test
    public void questionOpensItsAnswerPage() {
        loggedIn();
        Activity faq = Robolectric.buildActivity(CommonProblemActivity.class).setup().get();
        waitUntil(10, () -> texts(faq).contains("分润何时到账？") && texts(faq).contains("如何激活机具？"));

        ((RecyclerView) view(faq, R.id.recyclerView)).getChildAt(1).performClick();
        // The tapped row is verified through the intent opened() returns rather than through a
        // started screen.
        Intent answer = MoreSeviceActivityTest.opened();
        assertEquals("http://app.example/payment_union4/faq/2.html", answer.getStringExtra("url"));
        // Row index 1 must be the question awaited first above, so the assertion ties list order
        // to this title.
        assertEquals("分润何时到账？", answer.getStringExtra("title"));
    }
}
