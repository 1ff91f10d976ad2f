/*
 * Builds a Kotlin sequence from an optional start value and a step function. A null start gives an
 * empty sequence, and otherwise a GeneratorSequence is created.
 */
package futures;

import app.animation.DispatchingLambda;
import app.util.sequence.GeneratorSequence;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public abstract class TaskUtils {
   public static Sequence toFuture(Object value, Function1 function) {
      Sequence result;
      // A missing start value yields the empty sequence
      if (value == null) {
         Sequence empty = SequencesKt.emptySequence();
         result = empty;
      } else {
         // The start value is wrapped in a DispatchingLambda, which serves as the generator's
         // starting function.
         DispatchingLambda start = new DispatchingLambda(value, 21);
         Sequence generated = new GeneratorSequence(start, function);
         result = generated;
      }

      return result;
   }
}
