package com.vivo.push;

/**
 * Stand-in for vivo push's action callback (vivo SDK); state 0 is success.
 */
public interface IPushActionListener {
    void onStateChanged(int state);
}
