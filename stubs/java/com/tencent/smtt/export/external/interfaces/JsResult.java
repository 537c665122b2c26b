package com.tencent.smtt.export.external.interfaces;

/**
 * Stand-in for the X5 WebView SDK's JsResult, handing on to android.webkit.WebView: the answer to
 * a page's alert or confirm, passed on to the android.webkit.JsResult behind it.
 */
public interface JsResult {
    void cancel();

    void confirm();
}
