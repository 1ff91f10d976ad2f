package y

/** Which text handle is dragged: the cursor, or the start or end of the selection. */
enum class b1_2 {
    Cursor,
    SelectionStart,
    SelectionEnd,
}
