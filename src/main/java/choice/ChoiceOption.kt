package choice

/** One option of a single-choice list. */
open class ChoiceOption
