package app.layout

import androidx.compose.foundation.layout.PaddingValues

/** Padding on each side. */
typealias q1_2 = PaddingValues
