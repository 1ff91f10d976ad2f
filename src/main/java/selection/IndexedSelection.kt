package selection

/** A selection by index; [onSelect] is told of the chosen index. */
class IndexedSelection(@JvmField val onSelect: (Int) -> Unit)
