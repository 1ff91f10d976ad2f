package app.layout

import androidx.compose.foundation.layout.RowScope

/** Scope of a row's children. */
typealias a2_2 = RowScope
