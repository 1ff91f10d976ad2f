/*
 * Read-only List over an array of enum constants that answers membership and index queries by
 * ordinal: an element counts only if the slot at its ordinal holds that same constant.
 */
package enums;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import kotlin.collections.AbstractList;
import kotlin.collections.ArraysKt;

public final class EnumEntriesList extends AbstractList implements EnumEntries, Serializable {
    public final Enum[] entries;

    public EnumEntriesList(Enum[] entries) {
        Intrinsics.checkNotNullParameter(entries, "entries");
        this.entries = entries;
    }

    @Override
    public final boolean contains(Object obj) {
        if (!(obj instanceof Enum)) {
            return false;
        }
        Enum element = (Enum) obj;
        Intrinsics.checkNotNullParameter(element, "element");
        // getOrNull yields null past the array's end, so a foreign constant with ordinal 5 checked
        // against 3 entries gives false instead of throwing.
        return ((Enum) ArraysKt.getOrNull(this.entries, element.ordinal())) == element;
    }

    @Override
    public final Object get(int index) {
        AbstractList.Companion companion = AbstractList.Companion;
        Enum[] enr = this.entries;
        int length = enr.length;
        companion.getClass();
        // Throws IndexOutOfBoundsException for an index below 0 or at or above size.
        companion.checkElementIndex$kotlin_stdlib(index, length);
        return enr[index];
    }

    @Override
    public final int getSize() {
        return this.entries.length;
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof Enum)) {
            return -1;
        }
        Enum element = (Enum) obj;
        Intrinsics.checkNotNullParameter(element, "element");
        int ordinal = element.ordinal();
        // The ordinal doubles as the index, which holds only if entries is in ordinal order;
        // otherwise the identity check returns -1.
        if (((Enum) ArraysKt.getOrNull(this.entries, ordinal)) != element) {
            return -1;
        }
        return ordinal;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof Enum)) {
            return -1;
        }
        Enum element = (Enum) obj;
        Intrinsics.checkNotNullParameter(element, "element");
        return indexOf(element);
    }
}
