/*
 * Holds one matched web domain with its associated package and friendly name, and gives it value
 * semantics: two instances are equal when all three fields are equal, the hash is built from the
 * same three fields, and toString lists them in order.
 */
package app.detect;

import kotlin.jvm.internal.Intrinsics;

public final class BlockedWebMatch {
    public final String domain;
    public final String associatedPackage;
    public final String friendlyName;

    public BlockedWebMatch(String domain, String associatedPackage, String friendlyName) {
        this.domain = domain;
        this.associatedPackage = associatedPackage;
        this.friendlyName = friendlyName;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BlockedWebMatch)) {
            return false;
        }
        BlockedWebMatch other = (BlockedWebMatch) o;
        // Intrinsics.areEqual handles null, so two matches that both hold null in the same field
        // count as equal here.
        if (!Intrinsics.areEqual(domain, other.domain)) {
            return false;
        }
        if (!Intrinsics.areEqual(associatedPackage, other.associatedPackage)) {
            return false;
        }
        if (!Intrinsics.areEqual(friendlyName, other.friendlyName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The fields combine in declaration order as ((domain*31)+package)*31+name, with int
        // overflow wrapping. For example, field hashes 1, 2 and 3 give (31+2)*31+3 = 1026.
        int result = domain.hashCode() * 31;
        result = (associatedPackage.hashCode() + result) * 31;
        return friendlyName.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "BlockedWebMatch(domain=" + domain + ", associatedPackage=" + associatedPackage + ", friendlyName=" + friendlyName + ")";
    }
}
