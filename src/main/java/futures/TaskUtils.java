package futures;

import app.animation.DispatchingLambda;

import functions.ComposableFunction1;

import sequences.EmptyItemSequence;
import sequences.GeneratedSequence;
import sequences.ItemSequence;

public abstract class TaskUtils {
   /**
    * Null gives the shared empty sequence; any other value seeds a generated sequence driven by
    * the function.
    */
   public static ItemSequence toFuture(Object value, ComposableFunction1 function) {
      ItemSequence result;
      // A missing start value yields the empty sequence
      if (value == null) {
         EmptyItemSequence empty = EmptyItemSequence.INSTANCE;
         result = empty;
      } else {
         DispatchingLambda start = new DispatchingLambda(value, 21);
         GeneratedSequence generated = new GeneratedSequence(function, start);
         result = generated;
      }

      return result;
   }
}
