package app.text.split

// The string functions of kotlin.text that Java files call by this class name.

fun isBlank(text: CharSequence): Boolean = text.isBlank()

fun trim(text: CharSequence): CharSequence = text.trim()

fun startsWith(text: String, prefix: String): Boolean = text.startsWith(prefix)

fun endsWith(text: String, suffix: String): Boolean = text.endsWith(suffix)

fun substringBefore(text: String, delimiter: Char): String = text.substringBefore(delimiter)

fun substringAfter(text: String, delimiter: Char): String = text.substringAfter(delimiter)

fun containsChar(text: CharSequence, char: Char): Boolean = text.contains(char)

fun containsText(text: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean =
    text.contains(other, ignoreCase)

/** indexOf(char, startIndex, ignoreCase); the last argument marks which of the two were left at their defaults. */
@Suppress("UNUSED_PARAMETER")
fun indexOfChar(text: CharSequence, char: Char, startIndex: Int, ignoreCase: Boolean, defaults: Int): Int =
    text.indexOf(char, startIndex, ignoreCase)

fun lines(text: CharSequence): List<String> = text.lines()

fun split(text: CharSequence, delimiters: Array<String>): List<String> = text.split(*delimiters)

/** split(delimiter, ignoreCase, limit): at most [limit] parts, the last holding the rest. */
fun split(limit: Int, text: CharSequence, delimiter: String, ignoreCase: Boolean): List<String> =
    text.split(delimiter, ignoreCase = ignoreCase, limit = limit)
