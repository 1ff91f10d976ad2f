package s

import app.ui.util.KeyIndexMap

/** The item provider of a lazy grid: its state, content and key map. */
class p_2(@JvmField val state: s0_2, @JvmField val content: l_2, @JvmField val keyIndexMap: KeyIndexMap)
