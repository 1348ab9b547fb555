/*
 * Hands a location fix to the store circle screen by hand. It checks that a nearby store is listed
 * with its category and distance, and that its details show the coupon and opening hours. Location
 * permissions are granted before setup, and the fix goes straight to the screen's locationLister.
 */
package library.keystore.store.activitys;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;

import com.amap.api.location.AMapLocation;

import library.keystore.store.StoreTestSupport;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class StoreActivityTest extends StoreTestSupport {

    @Test
    public void nearbyStoreOpensWithItsCoupons() {
        loggedIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        StoreActivity circle = Robolectric.buildActivity(StoreActivity.class).setup().get();
        // The location SDK's fix (its own service does not run here).
        AMapLocation fix = new AMapLocation("gps");
        fix.setLatitude(30.27);
        fix.setLongitude(120.15);
        circle.locationLister.onLocationChanged(fix);
        // The store's distance from the fix, 0.01° of latitude south of it.
        waitUntil(10, () -> texts(circle).contains("好味小馆") && texts(circle).contains("美食")
                && texts(circle).contains("1112米"));

        click(circle, "查看详情");
        Activity details = next(10);
        assertSame(StoreDetailsActivity.class, details.getClass());
        waitUntil(10, () -> texts(details).contains("双人套餐券") && texts(details).contains("营业时间：09:00-21:00"));
    }
}
