/*
 * Parent-data node that stores weight and the fill flag on a row or column child's
 * RowColumnParentData.
 */
package app.layout;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ParentDataModifierNode;
import androidx.compose.ui.unit.Density;

public final class LayoutWeightModifier extends Modifier.Node implements ParentDataModifierNode {
    public boolean isFill;
    public float weight;

    @Override
    public final Object modifyParentData(Density density, Object obj) {
        if (!(obj instanceof RowColumnParentData)) {
            obj = null;
        }
        RowColumnParentData rowColumnParentData = (RowColumnParentData) obj;
        if (rowColumnParentData == null) {
            rowColumnParentData = new RowColumnParentData();
        }
        // Only weight and fill are written; other fields of an incoming RowColumnParentData, such
        // as crossAxisAlignment, are kept.
        rowColumnParentData.weight = this.weight;
        rowColumnParentData.fill = this.isFill;
        return rowColumnParentData;
    }
}
