package app.onboarding;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class CommonLambdas {
   public static final ComposableLambda firstLambda;
   public static final ComposableLambda secondLambda;

   // The Kotlin composable lambdas are already composable lambda instances (the Compose compiler
   // wraps them), so they are kept as they are.
   static {
      // Both lambdas are created once when the class loads. Each has its own fixed key, so the two
      // never share a group.
      ComposableLambda first = (ComposableLambda) (Object) NextButtonLambdaKt.getNextButtonLambda();
      firstLambda = first;
      ComposableLambda second = (ComposableLambda) (Object) StartButtonLambda.instance;
      secondLambda = second;
   }
}
