/*
 * Checks both ways WebViewActivity is reached. From the login screen's agreement link, it loads
 * the brand's agreement URL. From an intent with url, title and isxyk extras, the title extra
 * becomes the page heading.
 */
package library.keystore.store.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import library.keystore.AppTestSupport;
import library.keystore.R;
import library.keystore.ui.activity.login_register.login_page.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class WebViewActivityTest extends AppTestSupport {

    @Test
    public void loginAgreementLinkOpensThePage() {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        view(login, R.id.tv_xy).performClick();

        // The link works without a login, and the loaded URL carries brand id 6617 as oBrandId.
        Activity page = next(10);
        assertSame(WebViewActivity.class, page.getClass());
        assertEquals("http://app.agreement-host.example/payment_union4/appDynamic/findAppAgreement?oBrandId=6617",
                shadowOf((WebView) view(page, R.id.mWebView)).getLastLoadedUrl());
    }

    @Test
    public void pageShowsTheGivenTitle() {
        // isxyk is set to yes next to the title, and only the title's display is checked.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("url", "http://app.example/payment_union4/help.html")
                .putExtra("title", "注意事项")
                .putExtra("isxyk", "yes");
        Activity page = start(intent);
        assertEquals("注意事项", ((TextView) view(page, R.id.tv_web_title)).getText().toString());
    }
}
