package app.ui2

import androidx.compose.foundation.Indication

/** The visual effect shown for interactions. */
typealias t1_2 = Indication
