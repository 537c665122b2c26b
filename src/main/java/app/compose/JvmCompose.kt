@file:JvmName("JvmCompose")
@file:Suppress("UNCHECKED_CAST")

package app.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.contentColorFor
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

// Java names for the Compose members whose JVM names are mangled (they carry a '-').

@JvmName("clickableDefault")
fun clickableJvm(
    modifier: Modifier, interactionSource: MutableInteractionSource, indication: Indication?, enabled: Boolean,
    onClickLabel: String?, role: Role?, onClick: () -> Unit, mask: Int, marker: Any?
): Modifier = modifier.clickable(
    interactionSource, indication, if (mask and 4 != 0) true else enabled,
    if (mask and 8 != 0) null else onClickLabel, if (mask and 16 != 0) null else role, onClick
)

@JvmName("height")
fun heightJvm(modifier: Modifier, height: Dp): Modifier = modifier.height(height)

@JvmName("size")
fun sizeJvm(modifier: Modifier, size: Dp): Modifier = modifier.size(size)

@JvmName("RoundedCornerShape")
fun roundedCornerShapeJvm(size: Dp): RoundedCornerShape = RoundedCornerShape(size)

@JvmName("SolidColor")
fun solidColorJvm(color: Color): SolidColor = SolidColor(color)

@JvmName("getRed")
fun redJvm(): Color = Color.Red

@JvmName("getWhite")
fun whiteJvm(): Color = Color.White

// Updater and SkippableUpdater are their Composer on the JVM.
fun updater(composer: Composer): Composer = composer

fun <T, V> updaterSet(composer: Composer, value: V, block: T.(V) -> Unit) = Updater<T>(composer).set(value, block)

fun skippableUpdater(composer: Composer): Composer = composer

fun <T> boxSkippableUpdater(composer: Composer): T = SkippableUpdater<Any?>(composer) as T

@Composable
@JvmName("Text")
fun TextJvm(
    text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified, fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null, fontWeight: FontWeight? = null, fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified, textDecoration: TextDecoration? = null, textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified, overflow: TextOverflow = TextOverflow.Clip, softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE, onTextLayout: ((TextLayoutResult) -> Unit)? = null, style: TextStyle? = null
) = Text(
    text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
    lineHeight, overflow, softWrap, maxLines, onTextLayout = onTextLayout ?: {}, style = style ?: LocalTextStyle.current
)

@Composable
@JvmName("Surface")
fun SurfaceJvm(
    modifier: Modifier? = Modifier, shape: Shape? = RectangleShape, color: Color = MaterialTheme.colors.surface,
    contentColor: Color = contentColorFor(color), border: BorderStroke? = null, elevation: Dp = 0.dp,
    content: @Composable () -> Unit
) = Surface(modifier ?: Modifier, shape ?: RectangleShape, color, contentColor, border, elevation, content)

@Composable
@JvmName("Icon")
fun IconJvm(
    painter: Painter, contentDescription: String?, modifier: Modifier = Modifier,
    tint: Color = LocalContentColor.current.copy(alpha = LocalContentAlpha.current)
) = Icon(painter, contentDescription, modifier, tint)
