package com.scwang.smartrefresh.layout.api;

/**
 * Stand-in for SmartRefreshLayout 1.x's RefreshKernel, which no registry here serves: the handle
 * a header receives when it is set on a layout.
 */
public interface RefreshKernel {
}
