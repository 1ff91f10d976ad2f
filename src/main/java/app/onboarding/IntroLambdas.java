/*
 * Builds one shared composable lambda for the accessibility button label once, at class
 * initialization, for callers to reuse.
 */
package app.onboarding;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class IntroLambdas {
   public static final ComposableLambda accessibilityButtonLambda;

   static {
      accessibilityButtonLambda = ComposableLambdaKt.composableLambdaInstance(-958844394, false, AccessibilityButtonLabelKt.getAccessibilityButtonLabel());
   }
}
