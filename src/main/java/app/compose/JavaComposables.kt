/*
 * Lets Java composables call material3 and foundation composables whose JVM signatures take
 * inline-class values. Each wrapper unpacks Long colours and text units and swaps in the library
 * default wherever the defaults mask has that parameter's bit set. It then runs the library call
 * through compose, which casts the block to (Composer, Int) and invokes it in the caller's
 * composer with changed 0. The colour getters go the other way, packing theme colours into Longs,
 * so they and color() form a round trip.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package app.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/**
 * Java-callable forms of Compose library calls whose JVM names are mangled (inline-class
 * parameters), for the Java composables. Each takes the library function's parameters in the same
 * order, colours and text units as their packed Long values, then the composer, the changed flags
 * and the default mask; a parameter whose bit is set in the mask takes the library default.
 */
object JavaComposables {

    /**
     * Infix and binds tighter than !=, so this tests one bit of the mask. With defaults 6 (binary
     * 110), isDefault(1) and isDefault(2) are true and isDefault(0) is false.
     */
    private fun Int.isDefault(bit: Int) = this and (1 shl bit) != 0

    /** Runs a composable body in the caller's composer. */
    private fun compose(composer: Composer, body: @Composable () -> Unit) =
        (body as (Composer, Int) -> Unit)(composer, 0)

    /**
     * Reinterprets the Long's 64 bits as Color's unsigned value. The bits that the getters below
     * return therefore come back as the same Color.
     */
    @JvmStatic
    fun color(packed: Long): Color = Color(packed.toULong())

    /**
     * Gives the colour's ULong bits as a Long with the same bit pattern, which color() turns back
     * into a Color. The getters below work the same way.
     */
    @JvmStatic
    fun onSurfaceVariant(colors: ColorScheme): Long = colors.onSurfaceVariant.value.toLong()

    @JvmStatic
    fun onBackground(colors: ColorScheme): Long = colors.onBackground.value.toLong()

    @JvmStatic
    fun background(colors: ColorScheme): Long = colors.background.value.toLong()

    /** TextAlign.Center, boxed, for Text's textAlign parameter. */
    @JvmStatic
    fun textAlignCenter(): Any = TextAlign.Center

    @JvmStatic
    fun surface(colors: ColorScheme): Long = colors.surface.value.toLong()

    @JvmStatic
    fun onSurface(colors: ColorScheme): Long = colors.onSurface.value.toLong()

    @JvmStatic
    fun surfaceVariant(colors: ColorScheme): Long = colors.surfaceVariant.value.toLong()

    @JvmStatic
    fun primary(colors: ColorScheme): Long = colors.primary.value.toLong()

    @JvmStatic
    fun onPrimary(colors: ColorScheme): Long = colors.onPrimary.value.toLong()

    /** material3 Text(text, modifier, color, fontSize, ..., style). */
    @JvmStatic
    fun Text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: Any?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: Function1<*, *>?, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int
    ) = compose(composer) {
        // Each argument takes the library default when its bit is set, and modifier and style also
        // fall back when null. fontSize, letterSpacing and lineHeight rebuild TextUnits from
        // packed Longs, and overflow rebuilds a TextOverflow from its Int. For example, with bit 2
        // set, the color argument is ignored and Color.Unspecified is passed.
        Text(
            text,
            modifier = if (defaults.isDefault(1) || modifier == null) Modifier else modifier,
            color = if (defaults.isDefault(2)) Color.Unspecified else color(color),
            fontSize = if (defaults.isDefault(3)) TextUnit.Unspecified else TextUnit(fontSize),
            fontStyle = if (defaults.isDefault(4)) null else fontStyle as FontStyle?,
            fontWeight = if (defaults.isDefault(5)) null else fontWeight,
            fontFamily = if (defaults.isDefault(6)) null else fontFamily,
            letterSpacing = if (defaults.isDefault(7)) TextUnit.Unspecified else TextUnit(letterSpacing),
            textDecoration = if (defaults.isDefault(8)) null else textDecoration,
            textAlign = if (defaults.isDefault(9)) null else textAlign as TextAlign?,
            lineHeight = if (defaults.isDefault(10)) TextUnit.Unspecified else TextUnit(lineHeight),
            overflow = if (defaults.isDefault(11)) TextOverflow.Clip else TextOverflow(overflow),
            softWrap = if (defaults.isDefault(12)) true else softWrap,
            maxLines = if (defaults.isDefault(13)) Int.MAX_VALUE else maxLines,
            minLines = if (defaults.isDefault(14)) 1 else minLines,
            onTextLayout = if (defaults.isDefault(15)) null else onTextLayout as ((TextLayoutResult) -> Unit)?,
            style = if (defaults.isDefault(16) || style == null) LocalTextStyle.current else style,
        )
    }

    /** material3 Icon(imageVector, contentDescription, modifier, tint). */
    @JvmStatic
    fun Icon(
        imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long,
        composer: Composer, changed: Int, defaults: Int
    ) = compose(composer) {
        // Only bits 2 and 3 are read. imageVector and contentDescription are passed as given. A
        // default tint reads LocalContentColor at this point in the caller's composition.
        Icon(
            imageVector,
            contentDescription,
            modifier = if (defaults.isDefault(2) || modifier == null) Modifier else modifier,
            tint = if (defaults.isDefault(3)) LocalContentColor.current else color(tint),
        )
    }

    /**
     * material3 AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, icon, title,
     * text, ...); the shape, colours, elevation and properties keep their defaults.
     */
    @JvmStatic
    fun AlertDialog(
        onDismissRequest: Function0<*>, confirmButton: Any, modifier: Modifier?, dismissButton: Any?, icon: Any?,
        title: Any?, text: Any?, shape: Any?, containerColor: Long, iconContentColor: Long,
        titleContentColor: Long, textContentColor: Long, tonalElevation: Float, properties: Any?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int
    ) = compose(composer) {
        // Only bit 2, the modifier, is read from the mask. The slot arguments arrive as Any and
        // are cast to composable lambdas, so a value of another type fails here with a
        // ClassCastException. The Java dismiss callback is wrapped in a Kotlin lambda.
        AlertDialog(
            onDismissRequest = { onDismissRequest.invoke() },
            confirmButton = confirmButton as @Composable () -> Unit,
            modifier = if (defaults.isDefault(2) || modifier == null) Modifier else modifier,
            dismissButton = dismissButton as (@Composable () -> Unit)?,
            icon = icon as (@Composable () -> Unit)?,
            title = title as (@Composable () -> Unit)?,
            text = text as (@Composable () -> Unit)?,
        )
    }

    /**
     * material3 ModalBottomSheet(onDismissRequest, modifier, sheetState, ..., containerColor, ...,
     * content); the other parameters keep their defaults.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    fun ModalBottomSheet(
        onDismissRequest: Function0<*>, modifier: Modifier?, sheetState: SheetState, sheetMaxWidth: Float,
        shape: Any?, containerColor: Long, contentColor: Long, tonalElevation: Float, scrimColor: Long,
        dragHandle: Any?, windowInsets: Any?, properties: Any?, content: Any,
        composer: Composer, changed: Int, changed1: Int, defaults: Int
    ) = compose(composer) {
        // The content must be a ComposableLambda that takes a ColumnScope, a Composer and an Int.
        // It is adapted into a ColumnScope receiver lambda that forwards the scope, the current
        // composer and changed 0.
        val sheet = content as androidx.compose.runtime.internal.ComposableLambda
        val body: @Composable ColumnScope.() -> Unit = { sheet(this, androidx.compose.runtime.currentComposer, 0) }
        // Bit 5 matches containerColor's position and decides only the container colour. When it
        // is set, the library default is used; otherwise the packed containerColor is unpacked.
        // Every other sheet parameter keeps the library default either way.
        if (defaults.isDefault(5)) {
            ModalBottomSheet(onDismissRequest = { onDismissRequest.invoke() }, sheetState = sheetState, content = body)
        } else {
            ModalBottomSheet(
                onDismissRequest = { onDismissRequest.invoke() },
                sheetState = sheetState,
                containerColor = color(containerColor),
                content = body
            )
        }
    }
    /**
     * material3 Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation,
     * border, content).
     */
    @JvmStatic
    fun Surface(
        modifier: Modifier?, shape: Shape?, color: Long, contentColor: Long, tonalElevation: Float,
        shadowElevation: Float, border: BorderStroke?, content: Any, composer: Composer, changed: Int, defaults: Int
    ) = compose(composer) {
        // The surface colour is worked out first so that a default content colour can be derived
        // from it, through contentColorFor.
        val surfaceColor = if (defaults.isDefault(2)) MaterialTheme.colorScheme.surface else color(color)
        // The mask counts from bit 0 here because Surface's first parameter is the modifier. A
        // null modifier or shape also falls back, to Modifier and RectangleShape.
        Surface(
            modifier = if (defaults.isDefault(0) || modifier == null) Modifier else modifier,
            shape = if (defaults.isDefault(1) || shape == null) RectangleShape else shape,
            color = surfaceColor,
            contentColor = if (defaults.isDefault(3)) contentColorFor(surfaceColor) else color(contentColor),
            tonalElevation = if (defaults.isDefault(4)) 0.dp else tonalElevation.dp,
            shadowElevation = if (defaults.isDefault(5)) 0.dp else shadowElevation.dp,
            border = if (defaults.isDefault(6)) null else border,
            content = content as @Composable () -> Unit,
        )
    }

    /** foundation Spacer(modifier), for callers that hold the composer. */
    @JvmStatic
    fun Spacer(modifier: Modifier, composer: Composer, changed: Int) = compose(composer) {
        // Qualified with its package, so the call names the foundation Spacer rather than this
        // object's Spacer.
        androidx.compose.foundation.layout.Spacer(modifier)
    }

    /** RoundedCornerShape(size.dp), for Java callers. */
    @JvmStatic
    fun roundedCornerShape(size: Float): Shape = androidx.compose.foundation.shape.RoundedCornerShape(size.dp)

    /** ButtonDefaults.buttonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor). */
    @JvmStatic
    fun buttonColors(
        containerColor: Long, contentColor: Long, disabledContainerColor: Long, disabledContentColor: Long,
        composer: Composer, changed: Int, defaults: Int
    ): ButtonColors = ((@Composable {
        // buttonColors is itself composable, so it runs through the same cast to (Composer, Int)
        // with changed 0, and its result is returned. For each set bit, Color.Unspecified is
        // passed for that colour.
        ButtonDefaults.buttonColors(
            containerColor = if (defaults.isDefault(0)) Color.Unspecified else color(containerColor),
            contentColor = if (defaults.isDefault(1)) Color.Unspecified else color(contentColor),
            disabledContainerColor = if (defaults.isDefault(2)) Color.Unspecified else color(disabledContainerColor),
            disabledContentColor = if (defaults.isDefault(3)) Color.Unspecified else color(disabledContentColor),
        )
    }) as (Composer, Int) -> ButtonColors)(composer, 0)
}
