package com.scwang.smartrefresh.layout.constant;

/**
 * Stand-in for SmartRefreshLayout 1.x's RefreshState, which no registry here serves: the states
 * this stand-in passes through.
 */
public enum RefreshState {
    None,
    Refreshing,
    RefreshFinish
}
