package com.scwang.smartrefresh.layout.constant;

/**
 * Stand-in for SmartRefreshLayout 1.x's SpinnerStyle, which no registry here serves: how a
 * header moves with the content.
 */
public enum SpinnerStyle {
    Translate
}
