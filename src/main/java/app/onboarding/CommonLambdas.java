package app.onboarding;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class CommonLambdas {
   public static final ComposableLambda firstLambda;
   public static final ComposableLambda secondLambda;

   static {
      // Both lambdas are created once when the class loads. Each has its own fixed key, so the two
      // never share a group.
      ComposableLambda first = ComposableLambdaKt.composableLambdaInstance(1570199001, false, NextButtonLambda.INSTANCE);
      firstLambda = first;
      ComposableLambda second = ComposableLambdaKt.composableLambdaInstance(856515120, false, StartButtonLambda.instance);
      secondLambda = second;
   }
}
