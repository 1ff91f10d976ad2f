package overlay

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Reports through pressedState whether one pointer is held down inside the bounds. Does nothing
 * when activeCount is 0 or blocking is already on.
 */
class PointerInputBlocker(
    private val activeCount: Int,
    private val blockingState: MutableState<Boolean>,
    private val pressedState: MutableState<Boolean>
) {
    suspend operator fun PointerInputScope.invoke() {
        if (activeCount > 0 && !blockingState.value) {
            awaitPointerEventScope {
                while (true) {
                    if (blockingState.value) break

                    // 1. Attende un nuovo tocco sullo schermo
                    val down = awaitFirstDown()
                    val pointerId = down.id

                    // 2. Segnala che l'utente ha iniziato a toccare
                    pressedState.value = true

                    // 3. Ascolta gli eventi SOLO per questo tocco specifico
                    while (!blockingState.value) {
                        val event = awaitPointerEvent()
                        // Only the first pointer's id is followed, so other fingers are ignored.
                        // The loop ends on release, a lost pointer, or leaving the bounds;
                        // pressedState is reset in every case.
                        val change = event.changes.firstOrNull { it.id == pointerId }
                        if (change == null || !change.pressed) break

                        val pos = change.position
                        val outside = pos.x < 0 || pos.x > size.width ||
                                pos.y < 0 || pos.y > size.height
                        if (outside) break
                    }

                    pressedState.value = false
                }
            }
        }
    }
}
