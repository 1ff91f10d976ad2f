package m

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode

/** A modifier node that reads composition locals. */
abstract class b1_2 : Modifier.Node(), CompositionLocalConsumerModifierNode
