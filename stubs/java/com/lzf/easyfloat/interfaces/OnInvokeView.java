/* Stand-in for EasyFloat (floating-window library, not served here): called with the window's view once inflated. */
package com.lzf.easyfloat.interfaces;

import android.view.View;

public interface OnInvokeView {
    void invoke(View view);
}
