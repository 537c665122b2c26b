/* Stand-in for EasyFloat (floating-window library, not served here): the window's callbacks, dismissal only. */
package com.lzf.easyfloat.interfaces;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class FloatCallbacks {
    public Function0<Unit> dismiss;

    public class Builder {
        public void dismiss(Function0<Unit> action) {
            FloatCallbacks.this.dismiss = action;
        }
    }
}
