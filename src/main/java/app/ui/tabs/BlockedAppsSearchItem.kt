/*
 * Renders the search field of the app picker list as a single-line, pill-shaped text field whose
 * text lives in a MutableState owned by the caller. Each keystroke writes the new string into that
 * state, and the field reads it back on recomposition, so anything else reading searchState sees
 * every edit.
 */
package app.ui.tabs

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape
import app.locker.SheetContentLambda

/** Search field item of the app picker lazy list. */
@Composable
internal fun LazyItemScope.BlockedAppsSearchItem(
    colorScheme: ColorScheme,
    searchState: MutableState<String>
) {
    // The indicator colours are transparent in every state, which hides the underline and leaves
    // only the rounded, surface-coloured container. The placeholder builds a SheetContentLambda
    // with kind 3 and invokes it at once, and the leading icon comes from BlockedAppsIconSlot.
    return TextField(
        value = searchState.value,
        onValueChange = { value -> searchState.value = value },
        modifier = Modifier.fillMaxWidth().height(56.dp),
        colors = TextFieldDefaults.colors(
            focusedTextColor = colorScheme.onSurface,
            unfocusedTextColor = colorScheme.onSurface,
            focusedContainerColor = colorScheme.surface,
            unfocusedContainerColor = colorScheme.surface,
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent,
            disabledIndicatorColor = Color.Transparent
        ),
        singleLine = true,
        shape = RoundedCornerShape(50),
        placeholder = { SheetContentLambda(kind = 3, colorScheme = colorScheme)() },
        leadingIcon = { BlockedAppsIconSlot(scheme = colorScheme) }
    )
}
