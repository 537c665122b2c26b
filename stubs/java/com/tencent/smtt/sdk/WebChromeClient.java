package com.tencent.smtt.sdk;

import android.view.View;

import com.tencent.smtt.export.external.interfaces.JsResult;

/**
 * Stand-in for the X5 WebView SDK's WebChromeClient, handing on to android.webkit.WebView: the
 * WebView wraps it in an android.webkit.WebChromeClient that calls it with the X5 WebView and an
 * X5 JsResult around the android one. The defaults are android's: false leaves the dialog to
 * android.
 */
public class WebChromeClient {

    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        return false;
    }

    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        return false;
    }

    public void onProgressChanged(WebView view, int newProgress) {
    }

    public void onReceivedTitle(WebView view, String title) {
    }

    public View getVideoLoadingProgressView() {
        return null;
    }
}
