package sequences;

import kotlin.sequences.Sequence;

/** A lazily computed sequence of items. */
public interface ItemSequence extends Sequence<Object> {
}
