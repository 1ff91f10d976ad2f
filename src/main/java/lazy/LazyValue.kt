package lazy

/** A value made by [initializer] on first read and kept; reads from several threads see one value. */
class LazyValue<out T>(initializer: () -> T) : Lazy<T> by kotlin.lazy(initializer)
