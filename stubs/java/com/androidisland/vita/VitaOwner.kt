// Stand-in for Vita (com.androidisland.vita, not served): the owners a shared ViewModel is kept for.
package com.androidisland.vita

import androidx.lifecycle.LifecycleOwner

sealed class VitaOwner {
    /** Kept while this one owner lives. */
    class Single(val lifecycleOwner: LifecycleOwner) : VitaOwner()

    /** Shared by every owner that asks for the same class, kept while any of them lives. */
    class Multiple(val lifecycleOwner: LifecycleOwner) : VitaOwner()

    /** Kept for the life of the application. */
    object None : VitaOwner()
}
