package app.onboarding;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class CommonLambdas {
   public static final ComposableLambda nextButtonLambda;
   public static final ComposableLambda startButtonLambda;

   // The Kotlin composable lambdas are already composable lambda instances (the Compose compiler
   // wraps them), so they are kept as they are.
   static {
      // Both lambdas are created once when the class loads. Each has its own fixed key, so the two
      // never share a group.
      nextButtonLambda = (ComposableLambda) (Object) NextButtonLambdaKt.getNextButtonLambda();
      startButtonLambda = (ComposableLambda) (Object) StartButtonLambda.instance;
   }
}
