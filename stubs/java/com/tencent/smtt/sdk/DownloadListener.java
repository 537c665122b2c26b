package com.tencent.smtt.sdk;

/**
 * Stand-in for the X5 WebView SDK's DownloadListener, handing on to android.webkit.WebView, which
 * reports the download through its own listener.
 */
public interface DownloadListener {
    void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
            long contentLength);
}
