/*
 * Alignment-line provider whose position comes from calling a block on the child's Placeable.
 * Equality and hash follow the block object, so two providers match only when their blocks are
 * equal.
 */
package app.layout;

import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.internal.Intrinsics;

public final class LineProviderBlock extends AlignmentLineProvider {
    public final kotlin.jvm.functions.Function1 lineProviderBlock;

    public LineProviderBlock(kotlin.jvm.functions.Function1 lineProviderBlock) {
        this.lineProviderBlock = lineProviderBlock;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LineProviderBlock)) {
            return false;
        }
        LineProviderBlock lineProviderBlock = (LineProviderBlock) obj;
        if (!Intrinsics.areEqual(this.lineProviderBlock, lineProviderBlock.lineProviderBlock)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.lineProviderBlock.hashCode();
    }

    @Override
    public final int calculateAlignmentLinePosition(Placeable placeable) {
        // The block's result must be a Number. A Long or Float is narrowed by intValue, and any
        // other type throws ClassCastException.
        return ((Number) this.lineProviderBlock.invoke(placeable)).intValue();
    }

    @Override
    public final String toString() {
        return "Block(lineProviderBlock=" + this.lineProviderBlock + ")";
    }
}
