/*
 * Logs the WebView's current page URL, not the requested one, on each navigation, and returns
 * false so the WebView loads the link itself.
 */
package app.account.delete;

import app.util.Logger2;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.jetbrains.annotations.Nullable;

public final class ProtocolWebViewClient extends WebViewClient {
    @Override
    public boolean shouldOverrideUrlLoading(@Nullable WebView webView, @Nullable WebResourceRequest webResourceRequest) {
        Logger2.log("--->  " + (webView == null ? null : webView.getUrl()));
        return false;
    }
}
