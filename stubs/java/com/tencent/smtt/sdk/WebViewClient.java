package com.tencent.smtt.sdk;

/**
 * Stand-in for the X5 WebView SDK's WebViewClient, handing on to android.webkit.WebView: the
 * WebView wraps it in an android.webkit.WebViewClient that calls it with the X5 WebView.
 */
public class WebViewClient {

    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }
}
