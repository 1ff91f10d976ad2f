package app.ui2

import androidx.compose.foundation.Indication
import androidx.compose.foundation.LocalIndication
import androidx.compose.runtime.ProvidableCompositionLocal

/** Composition local of the indication shown for interactions. */
object x1_2 {

    @JvmField
    val a: ProvidableCompositionLocal<Indication> = LocalIndication
}
