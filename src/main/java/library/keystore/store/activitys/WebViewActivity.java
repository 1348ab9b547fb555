/*
 * Sets up the WebView and only then loads the url extra, so both clients are attached before the
 * first page starts. Other extras set the header title, the share flag on the viewModel and an
 * optional padding view.
 */
package library.keystore.store.activitys;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.gyf.immersionbar.ImmersionBar;

import library.keystore.BR;
import library.keystore.R;
import library.keystore.databinding.ActivityWebViewBinding;
import library.keystore.store.viewmodels.WebViewViewModel;
import library.keystore.utils.StringTool;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * 网页：加载intent的url，标题取intent的title，没有则取网页标题
 */
public class WebViewActivity extends BaseActivity<ActivityWebViewBinding, WebViewViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_web_view;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.3f)
                .init();
        String title = getIntent().getStringExtra("title");
        binding.tvWebTitle.setText(title);
        // 协议、信用卡等页面（isxyk为yes）没有分享菜单
        viewModel.isShow.set(!"yes".equals(getIntent().getStringExtra("isxyk")));
        // The padding view shows only when isSetPadding is exactly yes; any other value, or a
        // missing extra, hides it.
        binding.isPadding.setVisibility("yes".equals(getIntent().getStringExtra("isSetPadding")) ? View.VISIBLE : View.GONE);

        WebSettings settings = binding.mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an external browser.
        binding.mWebView.setWebViewClient(new WebViewClient());
        binding.mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                binding.progressBar.setProgress(newProgress);
                // The bar hides at 100 and reappears when a later load reports less.
                binding.progressBar.setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                // The intent title wins whenever StringTool.isNotNull accepts it; otherwise the
                // page's own title replaces the header text.
                if (!StringTool.INSTANCE.isNotNull(title)) {
                    binding.tvWebTitle.setText(pageTitle);
                }
            }
        });
        binding.mWebView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void onBackPressed() {
        // Back steps through the page history first; only when no history is left does the
        // activity close.
        if (binding.mWebView.canGoBack()) {
            binding.mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
