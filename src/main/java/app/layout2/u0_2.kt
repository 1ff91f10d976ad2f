package app.layout2

import androidx.compose.foundation.pager.PagerState

/** The state of a pager, as remembered for a screen. */
typealias u0_2 = PagerState
