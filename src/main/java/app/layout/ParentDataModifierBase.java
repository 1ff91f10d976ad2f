/*
 * Shared base for Modifier.Node parent-data providers; it adds no members.
 */
package app.layout;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ParentDataModifierNode;

public abstract class ParentDataModifierBase extends Modifier.Node implements ParentDataModifierNode {
}
