/*
 * Tests the store application form MerchantsInActivity. Submitting an empty form stops at the
 * first missing field with a toast and stores nothing. Submitting an existing store, passed as an
 * "entity" extra, finishes the screen and sets the store's status back to 0.
 */
package library.keystore.store.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import library.keystore.R;
import library.keystore.bean.FindStoresByUserBean;
import library.keystore.store.StoreTestSupport;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class MerchantsInActivityTest extends StoreTestSupport {

    @Test
    public void emptyApplicationAsksForTheApplicant() {
        loggedIn();
        Activity form = start(new Intent(RuntimeEnvironment.getApplication(), MerchantsInActivity.class));
        // The toast is checked right after the click with no waiting, so the check happens before
        // any request would be sent.
        view(form, R.id.button).performClick();
        assertEquals("请输入申报人真实姓名", ShadowToast.getTextOfLatestToast());
        assertNull(kept("stores", "id", "503"));
    }

    @Test
    public void editedStoreGoesBackToReview() {
        loggedIn();
        Bundle extras = new Bundle();
        // The bean is built from the store as the server keeps it, so the form opens with the
        // stored values.
        extras.putParcelable("entity", bean(kept("stores", "id", "501").toString(), FindStoresByUserBean.class));
        Activity form = start(new Intent(RuntimeEnvironment.getApplication(), MerchantsInActivity.class).putExtras(extras));
        assertTrue(texts(form).contains("好味小馆"));
        view(form, R.id.button).performClick();
        // The screen finishing marks the save as answered, and the server values are read only
        // after that.
        waitUntil(10, form::isFinishing);
        // The stored status and linkman read back what the form sent.
        assertEquals(0, kept("stores", "id", "501").get("status").getAsInt());
        assertEquals("王小明", kept("stores", "id", "501").get("linkman").getAsString());
    }
}
