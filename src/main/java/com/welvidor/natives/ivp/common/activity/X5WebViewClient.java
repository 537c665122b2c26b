/*
 * A web view client whose shouldOverrideUrlLoading returns false, so the web view itself loads
 * every URL the page navigates to and nothing is intercepted.
 */
package com.welvidor.natives.ivp.common.activity;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class X5WebViewClient extends WebViewClient {

    @Override
    public boolean shouldOverrideUrlLoading(@NotNull WebView view, @NotNull String url) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(url, "url");
        return false;
    }

}
