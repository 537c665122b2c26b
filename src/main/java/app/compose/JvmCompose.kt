/*
 * Gives Java code plain entry points into Compose. Each function forwards to the Compose call it
 * is named after. The Default variants take a bit mask, and each set bit replaces one argument
 * with its default before forwarding. Text and Surface also accept null where Compose would not
 * and substitute the default. The updater helpers hand back the Composer itself, or wrap it, for
 * Java code that drives a composer directly.
 */
@file:JvmName("JvmCompose")
@file:Suppress("UNCHECKED_CAST")

package app.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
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
import androidx.compose.ui.graphics.Brush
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

/**
 * Dp is an inline value class, so Java passes its float value here.
 */
@JvmName("height")
fun heightJvm(modifier: Modifier, height: Dp): Modifier = modifier.height(height)

@JvmName("size")
fun sizeJvm(modifier: Modifier, size: Dp): Modifier = modifier.size(size)

/**
 * Uses one radius for all four corners.
 */
@JvmName("RoundedCornerShape")
fun roundedCornerShapeJvm(size: Dp): RoundedCornerShape = RoundedCornerShape(size)

@JvmName("SolidColor")
fun solidColorJvm(color: Color): SolidColor = SolidColor(color)

/**
 * Color is an inline value class, so Java receives this as a long.
 */
@JvmName("getRed")
fun redJvm(): Color = Color.Red

@JvmName("getWhite")
fun whiteJvm(): Color = Color.White

// Updater and SkippableUpdater are their Composer on the JVM.
fun updater(composer: Composer): Composer = composer

/**
 * Applies block to the current node when inserting or when value differs from the last one
 * remembered, and skips it otherwise.
 */
fun <T, V> updaterSet(composer: Composer, value: V, block: T.(V) -> Unit) = Updater<T>(composer).set(value, block)

/**
 * Returns the composer unchanged, as updater does.
 */
fun skippableUpdater(composer: Composer): Composer = composer

/**
 * Wraps the composer in a SkippableUpdater and casts it, boxed, to the type the Java caller names.
 * A wrong type fails only where the result is used.
 */
fun <T> boxSkippableUpdater(composer: Composer): T = SkippableUpdater<Any?>(composer) as T

/**
 * A null style means the current LocalTextStyle, and a null onTextLayout means a no-op callback.
 * The other arguments keep Text's order.
 */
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

/**
 * A null modifier falls back to Modifier and a null shape to RectangleShape. Color defaults to the
 * theme surface, and contentColor to the colour that pairs with it.
 */
@Composable
@JvmName("Surface")
fun SurfaceJvm(
    modifier: Modifier? = Modifier, shape: Shape? = RectangleShape, color: Color = MaterialTheme.colors.surface,
    contentColor: Color = contentColorFor(color), border: BorderStroke? = null, elevation: Dp = 0.dp,
    content: @Composable () -> Unit
) = Surface(modifier ?: Modifier, shape ?: RectangleShape, color, contentColor, border, elevation, content)

/**
 * Takes separate width and height under the same Java name as the one-size overload; the parameter
 * count tells them apart.
 */
@JvmName("size")
fun sizeJvm(modifier: Modifier, width: Dp, height: Dp): Modifier = modifier.size(width, height)

/**
 * Bit 2 of the mask, or a null shape, gives RectangleShape. Mask 2 with a round shape still draws
 * a rectangle.
 */
@JvmName("backgroundDefault")
fun backgroundJvm(modifier: Modifier, color: Color, shape: Shape?, mask: Int, marker: Any?): Modifier =
    modifier.background(color, if (mask and 2 != 0 || shape == null) RectangleShape else shape)

/**
 * The border is drawn inside the bounds along the given shape, so it should match any background
 * shape.
 */
@JvmName("border")
fun borderJvm(modifier: Modifier, width: Dp, color: Color, shape: Shape): Modifier = modifier.border(width, color, shape)

/**
 * Bit 1 forces enabled to true, bit 2 drops the label and bit 4 drops the role. Mask 7 gives an
 * enabled click with neither label nor role.
 */
@JvmName("clickableEnabledDefault")
fun clickableEnabledJvm(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Role?, onClick: () -> Unit, mask: Int, marker: Any?): Modifier =
    modifier.clickable(if (mask and 1 != 0) true else enabled, if (mask and 2 != 0) null else onClickLabel, if (mask and 4 != 0) null else role, onClick)

/**
 * Each set bit zeroes one corner, in the order topStart, topEnd, bottomEnd, bottomStart. Mask 10
 * with 8.dp corners keeps topStart and bottomEnd at 8.dp and squares topEnd and bottomStart.
 */
@JvmName("RoundedCornerShape")
fun roundedCornerShapeJvm(topStart: Dp, topEnd: Dp, bottomEnd: Dp, bottomStart: Dp, mask: Int, marker: Any?): RoundedCornerShape =
    RoundedCornerShape(
        if (mask and 1 != 0) 0.dp else topStart, if (mask and 2 != 0) 0.dp else topEnd,
        if (mask and 4 != 0) 0.dp else bottomEnd, if (mask and 8 != 0) 0.dp else bottomStart
    )

/**
 * Spreads the colours evenly from left to right across the drawn width.
 */
@JvmName("horizontalGradient")
fun horizontalGradientJvm(colors: List<Color>): Brush = Brush.horizontalGradient(colors)

// A Color as the object a List<Color> holds.
@JvmName("boxColor")
fun boxColorJvm(color: Color): Any = color

/**
 * Returned as a long on the JVM, like the other colour getters.
 */
@JvmName("getBlack")
fun blackJvm(): Color = Color.Black

/**
 * Makes as many columns as fit with each at least minSize wide, and shares the leftover width
 * among them.
 */
@JvmName("gridCellsAdaptive")
fun gridCellsAdaptiveJvm(minSize: Dp): GridCells = GridCells.Adaptive(minSize)

/**
 * Bit 1 zeroes horizontal and bit 2 zeroes vertical, so mask 3 gives no padding.
 */
@JvmName("PaddingValuesDefault")
fun paddingValuesJvm(horizontal: Dp, vertical: Dp, mask: Int, marker: Any?): PaddingValues =
    PaddingValues(if (mask and 1 != 0) 0.dp else horizontal, if (mask and 2 != 0) 0.dp else vertical)

/**
 * Puts the same gap between neighbouring children, for rows and columns alike.
 */
@JvmName("spacedBy")
fun spacedByJvm(space: Dp): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space)
/**
 * The tint defaults to the current content colour at the current content alpha.
 */
@Composable
@JvmName("Icon")
fun IconJvm(
    painter: Painter, contentDescription: String?, modifier: Modifier = Modifier,
    tint: Color = LocalContentColor.current.copy(alpha = LocalContentAlpha.current)
) = Icon(painter, contentDescription, modifier, tint)
