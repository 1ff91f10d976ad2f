package app.ui2

import app.ui.util.KeyIndexMap

/** The item provider of a staggered grid: its state, content and key map. */
class StaggeredGridItemProvider(@JvmField val state: StaggeredGridState, @JvmField val content: StaggeredGridIntervals, @JvmField val keyIndexMap: KeyIndexMap)
