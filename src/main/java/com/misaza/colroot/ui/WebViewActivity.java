package com.misaza.colroot.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flex.klisted.R;

public class WebViewActivity extends Activity {

    @BindView(R.id.web_view) WebView webView;

    private String startUrl = "https://www.google.com.ua/";
    private String queryString = "";
    private boolean openExternally = false;

    boolean pageLoaded = true;
    boolean redirectPending = false;


    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) webView.goBack();
        else super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_web_view);

        ButterKnife.bind(this);

        Intent msgIntent = getIntent();
        if (msgIntent != null) {
            String tempUrl = msgIntent.getStringExtra("URL");
            if (tempUrl != null && !tempUrl.isEmpty()) {
                startUrl = tempUrl;
            }
        }

        if (startUrl.contains("tid") && startUrl.contains("?")) {
            queryString = startUrl.substring(startUrl.indexOf("?") + 1);
        }

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // after the first page, open navigation externally with the start query appended
                if (openExternally){
                    String anchor = "";
                    if (url.contains("#")) {
                        anchor = url.substring(url.indexOf("#"));
                        url = url.substring(0, url.indexOf("#"));
                    }
                    url += url.contains("?") ? "&" : "?";
                    url += queryString;

                    url += anchor;
                    Intent i = new Intent();
                    i.setAction(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(url));
                    startActivity(i);
                    webView.stopLoading();
                } else {
                    super.onPageStarted(view, url, favicon);
                    pageLoaded = false;
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (!redirectPending)
                    pageLoaded = true;
                // a page finished without a pending redirect: later navigation leaves the app
                if (!pageLoaded || redirectPending)
                    redirectPending = false;
                else
                    openExternally = true;
            }

            @Override
            public boolean shouldOverrideUrlLoading (WebView view, String url){
                // navigation before the current page finished counts as a redirect
                if (!pageLoaded)
                    redirectPending = true;
                pageLoaded = false;

                view.loadUrl(url);
                return true;
            }
        });


        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        webView.loadUrl(startUrl);
    }

}
