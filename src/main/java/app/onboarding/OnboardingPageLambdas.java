package app.onboarding;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class OnboardingPageLambdas {
   public static final ComposableLambda introBodyLambda;
   public static final ComposableLambda nameLambda;
   public static final ComposableLambda pauseLambda;
   public static final ComposableLambda titleLambda;

   // The Kotlin composable lambdas are already composable lambda instances (the Compose compiler
   // wraps them), so they are kept as they are.
   static {
      // titleLambda wraps IntroPageLambda and is what pageIntro shows.
      ComposableLambda title = (ComposableLambda) (Object) IntroPageLambda.instance;
      titleLambda = title;
      // introBodyLambda wraps PausePageLambda and is what pagePause shows; the names are kept as
      // they are.
      ComposableLambda introBody = (ComposableLambda) (Object) PausePageLambda.instance;
      introBodyLambda = introBody;
      ComposableLambda name = (ComposableLambda) (Object) PageContentLambdas.nameContent;
      nameLambda = name;
      ComposableLambda pause = (ComposableLambda) (Object) PageContentLambdas.pauseContent;
      pauseLambda = pause;
   }
}
