/*
 * Parent-data node that sets a row or column child's cross-axis alignment from lineProviderBlock.
 * The block is wrapped in a LineProviderBlock, so the position is computed from the child's
 * Placeable.
 */
package app.layout;

import androidx.compose.ui.unit.Density;

public final class BlockAlignmentModifier extends ParentDataModifierBase {
    public kotlin.jvm.functions.Function1 lineProviderBlock;
    @Override
    public final Object modifyParentData(Density density, Object obj) {
        // Other parent data types are replaced, not merged.
        if (!(obj instanceof RowColumnParentData)) {
            obj = null;
        }
        RowColumnParentData rowColumnParentData = (RowColumnParentData) obj;
        if (rowColumnParentData == null) {
            rowColumnParentData = new RowColumnParentData();
        }
        rowColumnParentData.crossAxisAlignment = new PlanTier(new LineProviderBlock(this.lineProviderBlock));
        return rowColumnParentData;
    }
}
