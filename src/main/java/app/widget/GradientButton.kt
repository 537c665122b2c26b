package app.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Alignment
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shape
import androidx.compose.foundation.layout.Arrangement

/**
 * A button filled with a gradient: the outer modifier places it, the shape clips the gradient, the
 * content modifier sizes the clickable area whose content is centred.
 */
@Composable
fun GradientButton(
    brush: Brush,
    modifier: Modifier,
    shape: Shape,
    contentModifier: Modifier,
    onClick: () -> Unit,
    content: @Composable RowScope.() -> Unit,
) {
    Box(modifier.clip(shape).background(brush)) {
        Row(
            contentModifier.clickable(onClick = onClick),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
            content = content,
        )
    }
}
