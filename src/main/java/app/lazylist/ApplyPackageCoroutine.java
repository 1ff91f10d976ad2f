package app.lazylist;

/** A measured item of a lazy layout, known by its key. */
public class ApplyPackageCoroutine {
    public final Object key;

    public ApplyPackageCoroutine(Object key) {
        this.key = key;
    }
}
