/*
 * Shows a page from a URL in the intent in a WebView that has JavaScript and DOM storage turned
 * on, and puts each page's title in the header. initData needs initView to have run first, because
 * it loads the URL into webView. Back steps through the WebView's history before it leaves the
 * screen.
 */
package com.veldelia.asbm.base.basemvp.publicactivity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.veldelia.asbm.base.basemvp.BaseActivity;
import com.veldelia.garden.R;

/**
 * Shows the web page of the extra "webUrl" (e.g. the health survey form) inside the app, with the
 * page's title; back goes back through the pages first.
 */
public class WebViewActivity extends BaseActivity {

    private WebView webView;
    private TextView tvTitle;

    @Override
    public int bindLayout() {
        return R.layout.asbm_activity_web_view;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initView(View view) {
        webView = view.findViewById(R.id.web_view);
        tvTitle = view.findViewById(R.id.tv_title);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // A plain WebViewClient keeps link clicks inside this WebView instead of passing them to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // This is called again for each page loaded, so the header follows navigation.
                tvTitle.setText(title);
            }
        });
    }

    @Override
    public void initEvent(Context context) {
        // The left icon closes the screen at once, without stepping back through page history.
        findViewById(R.id.iv_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initData(Context context) {
        String url = getIntent().getStringExtra("webUrl");
        // Without the extra, the WebView stays blank.
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before the activity finishes tearing down, which frees its
        // resources.
        webView.destroy();
        super.onDestroy();
    }
}
