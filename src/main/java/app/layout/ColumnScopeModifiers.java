/*
 * Contract for per-child modifiers inside a column scope: each takes the child's Modifier and
 * returns one carrying alignment or weight settings for the parent.
 */
package app.layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.HorizontalAlignmentLine;

public interface ColumnScopeModifiers {
    Modifier align(Modifier modifier, Alignment.Vertical vertical);

    Modifier alignBy(Modifier modifier, HorizontalAlignmentLine horizontalAlignmentLine);

    Modifier alignBy(Modifier modifier, kotlin.jvm.functions.Function1 alignmentLineBlock);

    Modifier alignByBaseline(Modifier modifier);

    Modifier weight(Modifier modifier, float f, boolean z);
}
