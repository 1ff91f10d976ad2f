/*
 * A predicate that is true exactly for null arguments.
 */
package app.util.sequence

internal object NullCheckPredicate : (Any?) -> Boolean {
    public override operator fun invoke(it: Any?): Boolean {
        return it == null
    }
}
