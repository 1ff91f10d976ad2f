package f0

import androidx.compose.foundation.Indication

/** The visual effect shown for interactions. */
typealias e_2 = Indication
