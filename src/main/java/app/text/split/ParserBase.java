package app.text.split;

import futures.a_2;

/**
 * Empty base. LongParser adds only static helpers on top of it.
 */
public abstract class ParserBase extends a_2 {
}
