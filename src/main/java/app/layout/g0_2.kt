package app.layout

import androidx.compose.foundation.layout.ColumnScope

/** Scope of a column's children. */
typealias g0_2 = ColumnScope
