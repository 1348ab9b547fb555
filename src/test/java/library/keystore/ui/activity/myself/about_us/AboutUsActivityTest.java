/*
 * Walks the About Us screen's three links in turn from the same activity. The first two open
 * in-app screens whose text is awaited; the third is checked by the intent that launched it rather
 * than by its screen. Each click is followed at once by next(10) or opened(), which pairs each
 * result with its own click, so the clicks must stay in this order.
 */
package library.keystore.ui.activity.myself.about_us;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import library.keystore.AppTestSupport;
import library.keystore.R;
import library.keystore.ui.activity.MoreSeviceActivityTest;
import library.keystore.ui.activity.myself.company_des.CompanyDesActivity;
import library.keystore.ui.activity.myself.sqs.SQSActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class AboutUsActivityTest extends AppTestSupport {

    @Test
    public void aboutUsLeadsToTheLetterTheIntroAndThePrivacyPage() {
        loggedIn();
        Activity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        // The version line is present as soon as the screen is set up, so it is asserted without
        // waiting.
        assertTrue(texts(about).contains("当前版本号1.0"));

        view(about, R.id.tv1).performClick();
        Activity letter = next(10);
        assertSame(SQSActivity.class, letter.getClass());
        waitUntil(10, () -> texts(letter).contains("授权方：示例支付科技有限公司") && texts(letter).contains("2024年01月01日"));

        // The same about instance is clicked again rather than rebuilt; it stays usable after
        // launching the first link.
        view(about, R.id.tv2).performClick();
        Activity intro = next(10);
        assertSame(CompanyDesActivity.class, intro.getClass());
        waitUntil(10, () -> texts(intro).contains("公司简介"));

        view(about, R.id.tv_yszc).performClick();
        // The privacy link is verified only through the launch intent's "type" and "url" extras.
        Intent privacy = MoreSeviceActivityTest.opened();
        assertEquals(5979, privacy.getIntExtra("type", 0));
        assertEquals("http://www.vendor.example/yszc", privacy.getStringExtra("url"));
    }
}
