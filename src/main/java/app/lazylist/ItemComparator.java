/*
 * Compares two items by the index an ItemMapper finds for each item's key. An integer kind fixes
 * both the item type and the sort direction.
 */
package app.lazylist;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

import app.companion.canvas.ScrollItem;
import app.ui.util.ItemMapper;

public final class ItemComparator implements Comparator {
    /**
     * Kinds 0 to 3 expect ApplyPackageCoroutine items, while 4 and every other value expect
     * ScrollItem. Items of the other type make compare throw ClassCastException.
     */
    public final int kind;
    public final ItemMapper keySelector;

    public ItemComparator(ItemMapper itemMapper, int i) {
        this.kind = i;
        this.keySelector = itemMapper;
    }

    // Orders items by the index of their key: kinds 0, 1 and 4 ascending, the others descending
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        int g;
        ItemMapper keySelector = this.keySelector;
        switch (this.kind) {
            case 0:
                // Kinds 0 and 1 produce identical orderings, as do kinds 2 and 3. Equal indices
                // compare as 0, so a stable sort keeps such items in their input order.
                return ComparisonsKt.compareValues(keySelector.findIndex(((ApplyPackageCoroutine) obj).key), keySelector.findIndex(((ApplyPackageCoroutine) obj2).key));
            case 1:
                return ComparisonsKt.compareValues(keySelector.findIndex(((ApplyPackageCoroutine) obj).key), keySelector.findIndex(((ApplyPackageCoroutine) obj2).key));
            case 2:
                // Swapping the two arguments reverses the order. For indices 2 and 5, kind 0
                // returns a negative value but this case returns a positive one.
                return ComparisonsKt.compareValues(keySelector.findIndex(((ApplyPackageCoroutine) obj2).key), keySelector.findIndex(((ApplyPackageCoroutine) obj).key));
            case 3:
                return ComparisonsKt.compareValues(keySelector.findIndex(((ApplyPackageCoroutine) obj2).key), keySelector.findIndex(((ApplyPackageCoroutine) obj).key));
            case 4:
                return ComparisonsKt.compareValues(keySelector.findIndex(((ScrollItem) obj).key), keySelector.findIndex(((ScrollItem) obj2).key));
            // The default case also covers negative kinds and kinds above 5.
            default:
                g = ComparisonsKt.compareValues(keySelector.findIndex(((ScrollItem) obj2).key), keySelector.findIndex(((ScrollItem) obj).key));
                return g;
        }
    }
}
