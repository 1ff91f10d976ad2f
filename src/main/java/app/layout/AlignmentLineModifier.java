/*
 * Parent-data node that pins a row or column child's cross-axis alignment to the stored
 * AlignmentLine, writing it onto the child's RowColumnParentData.
 */
package app.layout;

import androidx.compose.ui.layout.AlignmentLine;
import androidx.compose.ui.unit.Density;

public final class AlignmentLineModifier extends ParentDataModifierBase {
    public AlignmentLine alignmentLine;

    @Override
    public final Object modifyParentData(Density density, Object obj) {
        // Parent data of any other type is dropped, not merged, and a fresh RowColumnParentData
        // takes its place.
        if (!(obj instanceof RowColumnParentData)) {
            obj = null;
        }
        RowColumnParentData rowColumnParentData = (RowColumnParentData) obj;
        if (rowColumnParentData == null) {
            rowColumnParentData = new RowColumnParentData();
        }
        rowColumnParentData.crossAxisAlignment = new PlanTier(new AlignmentLineValue(this.alignmentLine));
        return rowColumnParentData;
    }
}
