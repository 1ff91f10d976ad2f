package app.ui.overlay

import androidx.compose.runtime.MutableState

/** The value of a flag state. */
fun unwrapBoolean(state: MutableState<Boolean>): Boolean = state.value

/** The value of a second flag state. */
fun unwrapBooleanAlt(state: MutableState<Boolean>): Boolean = state.value
