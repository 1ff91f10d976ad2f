/*
 * Alignment-line provider that locates a fixed AlignmentLine in a measured child. Equality and
 * hash follow the wrapped line, so two providers built from the same line are interchangeable.
 */
package app.layout;

import androidx.compose.ui.layout.AlignmentLine;
import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.internal.Intrinsics;

public final class AlignmentLineValue extends AlignmentLineProvider {
    public final AlignmentLine alignmentLine;

    public AlignmentLineValue(AlignmentLine alignmentLine) {
        this.alignmentLine = alignmentLine;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AlignmentLineValue)) {
            return false;
        }
        AlignmentLineValue alignmentLineValue = (AlignmentLineValue) obj;
        // Intrinsics.areEqual also tolerates a null line on either side.
        if (!Intrinsics.areEqual(this.alignmentLine, alignmentLineValue.alignmentLine)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.alignmentLine.hashCode();
    }

    @Override
    public final int calculateAlignmentLinePosition(Placeable placeable) {
        // Reads the line's position straight from the child's Placeable, so the result depends on
        // which lines that child's layout provided.
        return placeable.get(this.alignmentLine);
    }

    @Override
    public final String toString() {
        return "Value(alignmentLine=" + this.alignmentLine + ")";
    }
}
