package app.onboarding

import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.e_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier

import app.layout.q1_2

import app.layout2.r0_2
import app.layout2.t_2
import app.layout2.u0_2

class OnboardingScaffoldContent(
    scaffoldContent: u0_2,
    val state: MutableState<*>,
) : (q1_2, Composer, Int) -> Unit {
    val scaffoldContent: r0_2 = scaffoldContent

    override fun invoke(innerPadding: q1_2, composer: Composer, changed: Int) {
        var dirty = changed
        // If the caller gave no change information for innerPadding, it is compared now. The
        // result records 4 when it changed and 2 when it is the same.
        if ((dirty and 0xe) == 0) {
            dirty = dirty or if (composer.changed(innerPadding)) 4 else 2
        }
        // The body is skipped only when the flags report no change and the composer allows
        // skipping.
        if ((dirty and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    1113854413,
                    dirty,
                    -1,
                    "com.evtelix.app.ui.onboarding.OnboardingScreen.<anonymous> (OnboardingScreen.kt:261)"
                )
            }
            // The content modifier adds innerPadding, so the pager's content is offset by the
            // scaffold's padding.
            t_2.a(
                scaffoldContent,
                b_2.m(Modifier.then(e_2.c), innerPadding),
                null, null, 0, 0.0f, null, null, false, false, null, null,
                composableLambda(composer, -2113807408, true, r.i_2(state, 2)),
                composer, 0, 384, 4092
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
