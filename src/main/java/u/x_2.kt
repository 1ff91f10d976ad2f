package u

import app.ui.util.KeyIndexMap

/** The item provider of a staggered grid: its state, content and key map. */
class x_2(@JvmField val state: r0_2, @JvmField val content: v_2, @JvmField val keyIndexMap: KeyIndexMap)
