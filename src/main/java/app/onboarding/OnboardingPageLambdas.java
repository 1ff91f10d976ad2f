package app.onboarding;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class OnboardingPageLambdas {
   public static final ComposableLambda introBodyLambda;
   public static final ComposableLambda nameLambda;
   public static final ComposableLambda pauseLambda;
   public static final ComposableLambda titleLambda;

   static {
      // titleLambda wraps IntroPageLambda and is what pageIntro shows.
      ComposableLambda title = ComposableLambdaKt.composableLambdaInstance(-1734316128, false, IntroPageLambda.instance);
      titleLambda = title;
      // introBodyLambda wraps PausePageLambda and is what pagePause shows; the names are kept as
      // they are.
      ComposableLambda introBody = ComposableLambdaKt.composableLambdaInstance(-769866282, false, PausePageLambda.instance);
      introBodyLambda = introBody;
      ComposableLambda name = ComposableLambdaKt.composableLambdaInstance(1129612581, false, PageContentLambdas.nameContent);
      nameLambda = name;
      ComposableLambda pause = ComposableLambdaKt.composableLambdaInstance(-1655332890, false, PageContentLambdas.pauseContent);
      pauseLambda = pause;
   }
}
