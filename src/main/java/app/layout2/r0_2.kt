package app.layout2

import androidx.compose.foundation.pager.PagerState

/** The state of a pager. */
typealias r0_2 = PagerState
