package y

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization

/**
 * Keyboard options with a capitalization (0 none, 1 characters, 2 words, 3 sentences) and an IME
 * action; bit 1 of [defaults] takes the default capitalization.
 */
fun r1_2(capitalization: Int, imeAction: ImeAction, defaults: Int): KeyboardOptions =
    KeyboardOptions(
        capitalization = if (defaults and 1 != 0) {
            KeyboardCapitalization.Unspecified
        } else {
            when (capitalization) {
                1 -> KeyboardCapitalization.Characters
                2 -> KeyboardCapitalization.Words
                3 -> KeyboardCapitalization.Sentences
                else -> KeyboardCapitalization.None
            }
        },
        imeAction = imeAction
    )
