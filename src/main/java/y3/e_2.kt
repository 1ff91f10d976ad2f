package y3

/** A range of ints. */
typealias e_2 = IntRange
