/*
 * Checks that ShebeishiyongActivity splits its guides over a ViewPager driven by a TabLayout. The
 * first page holds only the text guides, and a click on its first row opens a page whose intent
 * carries type 1 and the guide's url. Selecting the second tab moves the pager to page 1, where
 * the video guide is shown.
 */
package library.keystore.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import library.keystore.AppTestSupport;
import library.keystore.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ShebeishiyongActivityTest extends AppTestSupport {

    @Test
    public void guidesAreSplitIntoTextAndVideoTabsAndOpenTheirPage() {
        loggedIn();
        Activity guides = Robolectric.buildActivity(ShebeishiyongActivity.class).setup().get();
        // The guides arrive from the server, so the first title is waited on before the pager is
        // read.
        waitUntil(10, () -> texts(guides).contains("POS机开机与签到"));
        ViewPager pager = view(guides, R.id.viewpagers);
        // The video guide's title must be absent from page 0; it may only show on page 1.
        assertFalse(texts(pager.getChildAt(0)).contains("刷卡收款视频教程"));

        RecyclerView list = pager.getChildAt(0).findViewById(R.id.recyclerView);
        list.getChildAt(0).performClick();
        Intent page = MoreSeviceActivityTest.opened();
        assertEquals(1, page.getIntExtra("type", 0));
        assertEquals("http://app.example/payment_union4/guide/1.html", page.getStringExtra("url"));

        ((TabLayout) view(guides, R.id.tab_layout)).getTabAt(1).select();
        assertEquals(1, pager.getCurrentItem());
        assertTrue(texts(pager.getChildAt(1)).contains("刷卡收款视频教程"));
    }
}
