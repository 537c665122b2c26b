package com.scwang.smartrefresh.layout.api;

import android.view.View;

/**
 * Stand-in for SmartRefreshLayout 1.x's RefreshHeader, which no registry here serves: a header
 * is a view shown above the content while it refreshes.
 */
public interface RefreshHeader {
    View getView();
}
