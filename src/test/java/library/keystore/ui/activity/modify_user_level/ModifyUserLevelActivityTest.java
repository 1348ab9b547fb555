/*
 * Drives the ally-level screen end to end. modifyLevelOf starts from a logged-in main screen,
 * opens the Income tab, selects its second inner tab, filters the ally list by name and taps that
 * row's modify-level link. It returns the level screen only once its list shows three rows. Both
 * tests then act on that screen and check the outcome in the UI (toast, radio state, finishing)
 * and in the stored user record read through user().
 */
package library.keystore.ui.activity.modify_user_level;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import library.keystore.AppTestSupport;
import library.keystore.R;
import library.keystore.bean.RoleHomeModel;
import library.keystore.ui.activity.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class ModifyUserLevelActivityTest extends AppTestSupport {

    /** Income tab → 推广员 → the ally's 修改级别; the level screen once it has loaded his level. */
    private static Activity modifyLevelOf(String ally) {
        loggedIn();
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(view(main, R.id.tab_layout), "收益");
        // The Income fragment appears only some time after the tab click, so its view is polled
        // rather than looked up once.
        waitUntil(10, () -> incomeTab(main) != null);
        View income = incomeTab(main);
        ((TabLayout) income.findViewById(R.id.tab_layout)).getTabAt(1).select();
        RecyclerView allies = income.findViewById(R.id.rv_ally);
        // The profit types the Income tab loads for its screens, and the allies.
        waitUntil(10, () -> RoleHomeModel.Companion.getInstance().getRoles() != null && allies.getChildCount() > 0);
        ((EditText) income.findViewById(R.id.etv_search)).setText(ally);
        // The filter must narrow the list to exactly one row so that child 0 is the searched ally.
        // The next assertion also requires that row's text to begin with the name followed by a
        // newline.
        waitUntil(10, () -> allies.getChildCount() == 1);
        assertTrue(texts(allies).startsWith(ally + "\n"));
        allies.getChildAt(0).findViewById(R.id.tv_modify_level).performClick();
        Activity level = next(10);
        assertSame(ModifyUserLevelActivity.class, level.getClass());
        RecyclerView levels = view(level, R.id.recyclerView);
        // Three rows mark the level list as loaded. The tests index into these rows, so returning
        // earlier could leave getChildAt(2) null.
        waitUntil(10, () -> levels.getChildCount() == 3);
        return level;
    }

    /**
     * Returns null both while no fragment is tagged with the tab title and while that fragment has
     * no view yet, which lets waitUntil poll it.
     */
    private static View incomeTab(FragmentActivity main) {
        Fragment tab = main.getSupportFragmentManager().findFragmentByTag("收益");
        return tab == null ? null : tab.getView();
    }

    /**
     * Reads the kept "users" record whose "id" equals the given id, so assertions see what was
     * stored rather than what the screen shows.
     */
    private static JsonObject user(String id) {
        return kept("users", "id", id);
    }

    @Test
    public void raisesAnAllysLevelWithItsProfitRule() {
        Activity level = modifyLevelOf("张伙伴");
        // The profit types of the brand but the first (全部); the ally's rule is 1 (direct).
        assertEquals("电签POS  ", ((TextView) view(level, R.id.tv_role)).getText().toString());
        assertTrue(((RadioButton) view(level, R.id.radioBtn1)).isChecked());

        ((RecyclerView) view(level, R.id.recyclerView)).getChildAt(2).performClick();
        view(level, R.id.radioBtn2).performClick();
        view(level, R.id.btn_modify).performClick();
        waitUntil(10, () -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(level.isFinishing());
        assertEquals(3, user("3001").get("userLevel").getAsInt());
        assertEquals("2", user("3001").get("levelRule").getAsString());
    }

    @Test
    public void anAllyWithoutAProfitRuleNeedsOneChosenFirst() {
        Activity level = modifyLevelOf("李伙伴");
        // This ally starts with neither rule button checked, and the refusal below depends on
        // that.
        assertFalse(((RadioButton) view(level, R.id.radioBtn1)).isChecked() || ((RadioButton) view(level, R.id.radioBtn2)).isChecked());
        view(level, R.id.btn_modify).performClick();
        assertEquals("请先选中分润规则!", ShadowToast.getTextOfLatestToast());
        // The refused save must not reach the stored record, so it still has no levelRule key.
        assertFalse(user("3002").has("levelRule"));
    }
}
