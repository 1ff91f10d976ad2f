package overlay

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Reports through holdingState whether one pointer is held down inside the bounds. Does nothing
 * when passesLeft is 0 or unlockedState is already on.
 */
class HoldPressDetector(
    private val passesLeft: Int,
    private val unlockedState: MutableState<Boolean>,
    private val holdingState: MutableState<Boolean>
) {
    suspend operator fun PointerInputScope.invoke() {
        if (passesLeft > 0 && !unlockedState.value) {
            awaitPointerEventScope {
                while (true) {
                    if (unlockedState.value) break

                    // 1. Attende un nuovo tocco sullo schermo
                    val down = awaitFirstDown()
                    val pointerId = down.id

                    // 2. Segnala che l'utente ha iniziato a toccare
                    holdingState.value = true

                    // 3. Ascolta gli eventi SOLO per questo tocco specifico
                    while (!unlockedState.value) {
                        val event = awaitPointerEvent()
                        // Only the first pointer's id is followed, so other fingers are ignored.
                        // The loop ends on release, a lost pointer, or leaving the bounds;
                        // holdingState is reset in every case.
                        val change = event.changes.firstOrNull { it.id == pointerId }
                        if (change == null || !change.pressed) break

                        val pos = change.position
                        val outside = pos.x < 0 || pos.x > size.width ||
                                pos.y < 0 || pos.y > size.height
                        if (outside) break
                    }

                    holdingState.value = false
                }
            }
        }
    }
}
