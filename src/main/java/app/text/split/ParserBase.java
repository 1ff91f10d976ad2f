/*
 * An empty abstract base type; LongParser extends it and inherits no members from it.
 */
package app.text.split;

public abstract class ParserBase {
}
