/* Stand-in for EasyFloat (floating-window library, not served here): when a window shows. */
package com.lzf.easyfloat.enums;

public enum ShowPattern {
    CURRENT_ACTIVITY, FOREGROUND, BACKGROUND, ALL_TIME
}
