package app.ui.main

import androidx.compose.runtime.MutableState

class ApplyStatesAction(val first: MutableState<Boolean>, val second: MutableState<Boolean>, val mode: Int) : () -> Unit {
// The mode picks which of the two flags ends up set
override fun invoke() {
// Modes 0 and 1 act the same. Any mode other than 0 to 2 clears both flags.
when (mode) {
0 -> {
first.value = false
second.value = true
}
1 -> {
first.value = false
second.value = true
}
2 -> {
first.value = true
second.value = false
}
else -> {
first.value = false
second.value = false
}
}
}
}
