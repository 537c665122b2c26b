package app.util

import android.view.View

// Kotlin forms of the click guard in ViewClickKt and the bounds check in ListUtilsKt.

fun View.noFastClick(afterClick: () -> Unit) = ViewClickKt.noFastClick(this, afterClick)

@JvmName("noFastClickOf")
fun noFastClick(view: View, afterClick: () -> Unit) = ViewClickKt.noFastClick(view, afterClick)

fun List<*>.isIndexInBounds(index: Int): Boolean = ListUtilsKt.isIndexInBounds(this, index)
