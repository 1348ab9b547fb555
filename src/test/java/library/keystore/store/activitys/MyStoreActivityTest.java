/*
 * Takes a logged-in owner from the store list into one store's details and checks what can be done
 * there: product counts, the store's orders, closing the store through a confirm dialog, and
 * taking an online product off the shelf. myStoreDetails is the shared entry every test starts
 * from. Rows kept by the server show each change taking effect.
 */
package library.keystore.store.activitys;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import library.keystore.R;
import library.keystore.store.StoreTestSupport;
import library.keystore.store.fragments.mystore.SxProductFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

public class MyStoreActivityTest extends StoreTestSupport {

    /**
     * Opens the details of the store named in the list and returns only once the product tab shows
     * both products, so callers always get a loaded screen.
     */
    private Activity myStoreDetails() {
        loggedIn();
        Activity stores = Robolectric.buildActivity(MyStoreActivity.class).setup().get();
        waitUntil(10, () -> texts(stores).contains("好味小馆"));
        click(stores, "好味小馆");
        Activity details = next(10);
        assertSame(MyStoreDetailsActivity.class, details.getClass());
        waitUntil(10, () -> texts(details).contains("全部商品\n（2件）"));
        return details;
    }

    @Test
    public void storeShowsItsProductsAndOrders() {
        Activity details = myStoreDetails();
        assertTrue(texts(details).contains("上线商品\n（1件）"));
        assertTrue(texts(details).contains("下架商品\n（1件）"));

        click(details, "店订单");
        Activity orders = next(10);
        waitUntil(10, () -> texts(orders).contains("待消费(1)") && texts(orders).contains("双人套餐券"));
    }

    @Test
    public void confirmingTheDialogClosesTheStore() {
        Activity details = myStoreDetails();
        click(details, "停歇");
        click(dialog().getWindow().getDecorView(), "确定");
        // The kept storeStatus of "1" and the details screen finishing are awaited in one
        // condition, as either may come first.
        waitUntil(10, () -> "1".equals(kept("stores", "id", "501").get("storeStatus").getAsString()) && details.isFinishing());
    }

    @Test
    @Config(qualifiers = "w360dp-h1200dp") // room for the product tabs' pages under the store's own list
    public void onlineProductIsTakenOffTheShelf() {
        Activity details = myStoreDetails();
        View tab = null;
        // The product tabs are pages nested inside a fragment of the activity, so the search walks
        // each top-level fragment's child fragments. The last SxProductFragment found supplies the
        // page view that later clicks and row lookups are scoped to.
        for (Fragment f : ((FragmentActivity) details).getSupportFragmentManager().getFragments()) {
            for (Fragment page : f.getChildFragmentManager().getFragments()) {
                if (page instanceof SxProductFragment) tab = page.getView();
            }
        }
        click(details, "上线商品\n（1件）");
        click(tab, "下架");
        // Before any row is checked, the button answers with a toast asking for a product to be
        // chosen.
        assertTrue("请先选择产品".equals(ShadowToast.getTextOfLatestToast()));

        RecyclerView rows = tab.findViewById(R.id.recycle);
        waitUntil(10, () -> rows.getChildCount() == 1);
        // The row's check mark (its fifth view) selects the product.
        ((ViewGroup) rows.getChildAt(0)).getChildAt(4).performClick();
        click(tab, "下架");
        // Once the row is checked, kept product 601 turns to productStatus 1 and the offline count
        // goes from 1 to 2.
        waitUntil(10, () -> kept("storeProducts", "id", "601").get("productStatus").getAsInt() == 1);
        waitUntil(10, () -> texts(details).contains("下架商品\n（2件）"));
    }
}
