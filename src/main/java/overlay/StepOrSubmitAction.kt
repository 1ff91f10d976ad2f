/*
 * Handles the step button: it advances stepIndex until the last step, then submits all four
 * inputs.
 */
package overlay

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

class StepOrSubmitAction(
    private val steps: List<*>,
    private val onSubmit: (String, String, String, String) -> Unit,
    private val stepIndex: MutableIntState,
    private val firstInput: MutableState<String?>,
    private val secondInput: MutableState<String?>,
    private val thirdInput: MutableState<String?>,
    private val fourthInput: MutableState<String?>,
) : () -> Unit {
    override fun invoke() {
        // With three steps, indices 0 and 1 advance and index 2 submits. With no steps the bound
        // is -1, so it submits at once. Null inputs are sent as empty strings.
        if (stepIndex.intValue < steps.size - 1) {
            stepIndex.intValue++
        } else {
            onSubmit(
                firstInput.value ?: "",
                secondInput.value ?: "",
                thirdInput.value ?: "",
                fourthInput.value ?: ""
            )
        }
    }
}
