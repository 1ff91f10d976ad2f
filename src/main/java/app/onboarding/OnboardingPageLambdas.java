package app.onboarding;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class OnboardingPageLambdas {
   public static final ComposableLambda pausePageLambda;
   public static final ComposableLambda nameLabelLambda;
   public static final ComposableLambda namePlaceholderLambda;
   public static final ComposableLambda introPageLambda;

   // The Kotlin composable lambdas are already composable lambda instances (the Compose compiler
   // wraps them), so they are kept as they are.
   static {
      // introPageLambda wraps IntroPageLambda and is what pageIntro shows.
      introPageLambda = (ComposableLambda) (Object) IntroPageLambda.instance;
      // pausePageLambda wraps PausePageLambda and is what pagePause shows.
      pausePageLambda = (ComposableLambda) (Object) PausePageLambda.instance;
      nameLabelLambda = (ComposableLambda) (Object) NameFieldContent.label;
      namePlaceholderLambda = (ComposableLambda) (Object) NameFieldContent.placeholder;
   }
}
