package app.ui2

import app.ui.util.KeyIndexMap

/** The item provider of a lazy grid: its state, content and key map. */
class GridItemProvider(@JvmField val state: GridState, @JvmField val content: GridIntervals, @JvmField val keyIndexMap: KeyIndexMap)
