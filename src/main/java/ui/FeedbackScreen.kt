@file:JvmName("FeedbackScreen")

package ui

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable

/**
 * The app's Compose frame: the screens and previews put their content inside it. Java callers
 * reach it as FeedbackScreen.Container.
 */
@JvmName("Container")
@Composable
fun FeedbackScreen(content: @Composable () -> Unit) {
    MaterialTheme(content = content)
}
