package futures;

import app.animation.DispatchingLambda;

import com.google.android.gms.internal.play_billing.r2_2;

import functions.ComposableFunction1;

import sequences.EmptyItemSequence;
import sequences.GeneratedSequence;
import sequences.ItemSequence;

public abstract class TaskUtils extends r2_2 {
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
