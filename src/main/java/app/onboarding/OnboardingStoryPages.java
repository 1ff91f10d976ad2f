/*
 * Lays out onboarding story pages with Compose, calling the composer API directly. pageFrame emits
 * a full-size layout node using a column measure policy with top arrangement and centered
 * children, then runs a content lambda inside ColumnScope. pageIntro, pagePause and pageName each
 * hand their page content to pageFrame, and pageTitle and pageBody draw a string resource as
 * centered themed text. Every function follows the same protocol: open a restart group, merge the
 * caller's changed flags with fresh comparisons into dirty, skip when nothing changed, close the
 * group, and register a restart object so the scope can be recomposed alone.
 */
package app.onboarding;

import app.compose.JavaModifiers;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.unit.Dp;

import app.ui.tabs.OnboardingPageRestart;
import app.ui.util.ComposableLambdaWrapper;
import app.ui2.LogRowRestartLambda;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import app.compose.JavaComposables;

import kotlin.jvm.internal.Intrinsics;
import app.compose.ComposeSteps;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public abstract class OnboardingStoryPages {
   /**
    * content is a three-argument composable (scope, composer, changed flags). Bits 1 to 3 of
    * changed describe it, and the column's own flags are derived from them below.
    */
   public static final void pageFrame(Function3 content, Composer composer, int changed) {
      composer = composer.startRestartGroup(1849857402);
      int dirty = changed;
      // When the caller left content's bits as 0 (unknown), the instance is compared now: 4 means
      // changed and 2 means same. A caller that already knows keeps its bits.
      if ((changed & 14) == 0) {
         dirty = (composer.changedInstance(content) ? 4 : 2) | changed;
      }

      // The body is skipped only when content is known unchanged and the composer allows skipping.
      // For example, with changed = 0 and the same content, dirty = 2, dirty & 11 = 2, so
      // skipToGroupEnd runs.
      if ((dirty & 11) != 2 || !composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1849857402, dirty, -1, "com.evtelix.app.ui.onboarding.OnboardingPageFrame (OnboardingStoryPages.kt:28)");
         }

         Modifier modifier = JavaModifiers.fillMaxSize;
         modifier = Modifier.Companion.then(modifier);
         modifier = JavaModifiers.padding(modifier, 28f, 0.0F, 2);
         Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
         Arrangement.Vertical arrangement = Arrangement.INSTANCE.getTop();
         // Moves content's bits into the slot the column uses for its content and ORs in fixed
         // flags for the other arguments. For example, dirty = 4 gives 4 << 9 = 2048, then & 7168
         // = 2048, then | 438 = 2486.
         int columnChanged = dirty << 9 & 7168 | 438;
         // Column holding the page content, centered horizontally
         composer.startReplaceableGroup(-483455358);
         // Only the arrangement and alignment bits of columnChanged are passed, shifted down to
         // where columnMeasurePolicy expects them.
         MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(arrangement, horizontalAlignment, composer, columnChanged >> 3 & 112 | columnChanged >> 3 & 14);
         composer.startReplaceableGroup(-1323940314);
         // The composite key hash identifies this spot in the tree. It is written onto the node
         // further down so the node can be matched to its position.
         int keyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
         Function0 constructor = nodeCompanion.getConstructor();
         Function3 materializer = LayoutKt.modifierMaterializerOf(modifier);
         // The inner mask lands in bits the outer & 7168 never keeps, so this evaluates to 6 for
         // any columnChanged, and the flags given to applyModifierAndStartContent are 0.
         int materializerChanged = (columnChanged << 3 & 112) << 9 & 7168 | 6;
         // Layout nodes can only be emitted through a UI applier, so any other applier stops
         // composition here.
         if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
         }

         composer.startReusableNode();
         // createNode builds the node only on first insertion. Later recompositions reuse the
         // existing node with useNode instead.
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         Composer updater = composer;
         Function2 setKeyHash = ComposeSteps.setMeasurePolicyAndLocals(nodeCompanion, updater, measurePolicy, updater, localMap);
         // The key hash is rewritten only on insertion or when the remembered hash differs, which
         // avoids redundant node updates.
         if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
            ComposeSteps.setCompositeKeyHash(keyHash, updater, keyHash, setKeyHash);
         }

         ComposeSteps.applyModifierAndStartContent(materializerChanged >> 3 & 112, materializer, composer, composer, 2058660585);
         ColumnScopeInstance scope = ColumnScopeInstance.INSTANCE;
         // The scope passed is the shared ColumnScopeInstance. The flags come from columnChanged,
         // so with columnChanged = 2486 they are 2486 >> 6 = 38, then & 112 = 32, then | 6 = 38.
         content.invoke(scope, composer, columnChanged >> 6 & 112 | 6);
         // These ends close the groups and the node opened above, innermost first. Each end must
         // match a start, or the composer's group stack is left unbalanced.
         composer.endReplaceableGroup();
         composer.endNode();
         composer.endReplaceableGroup();
         composer.endReplaceableGroup();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

      // endRestartGroup returns null when nothing in this scope was read that can trigger
      // recomposition, so no restart object is needed.
      ScopeUpdateScope updateScope = composer.endRestartGroup();
      if (updateScope != null) {
         // The restart object is built from the caller's original changed flags, not dirty, so a
         // restart compares its inputs again.
         updateScope.updateScope(new ComposableLambdaWrapper(changed, 1, content));
      }

   }

   public static final void pageIntro(Composer composer, int changed) {
      composer = composer.startRestartGroup(1195603496);
      // pageIntro has no parameters, so any nonzero changed flag forces the body to run. Otherwise
      // it is skipped whenever the composer is skipping.
      if (changed != 0 || !composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1195603496, changed, -1, "com.evtelix.app.ui.onboarding.OnboardingPageIntro (OnboardingStoryPages.kt:55)");
         }

         // The intro content is a shared static lambda, so pageFrame receives the same instance on
         // every call. Its bits are passed as 6, so pageFrame does not compare the instance.
         ComposableLambda content = OnboardingPageLambdas.introPageLambda;
         pageFrame(content, composer, 6);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope updateScope = composer.endRestartGroup();
      if (updateScope != null) {
         updateScope.updateScope(new OnboardingPageRestart(changed, 2));
      }

   }

   /**
    * name and onNameChange must be non-null and are checked before the restart group opens. name
    * uses bits 1 to 3 of the flags, and onNameChange uses bits 4 to 6.
    */
   public static final void pageName(String name, Function1 onNameChange, Composer composer, int changed) {
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(onNameChange, "onNameChange");
      composer = composer.startRestartGroup(-1896655241);
      int dirty = changed;
      if ((changed & 14) == 0) {
         dirty = (composer.changed(name) ? 4 : 2) | changed;
      }

      // The callback is compared by instance: 32 means a different lambda and 16 means the same
      // one.
      if ((changed & 112) == 0) {
         byte callbackChanged;
         if (composer.changedInstance(onNameChange)) {
            callbackChanged = 32;
         } else {
            callbackChanged = 16;
         }

         dirty |= callbackChanged;
      }

      // 91 masks both parameter slots plus the force bit, and 18 is 2 | 16, meaning both are known
      // unchanged. Only then can the body be skipped.
      if ((dirty & 91) != 18 || !composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1896655241, dirty, -1, "com.evtelix.app.ui.onboarding.OnboardingPageName (OnboardingStoryPages.kt:101)");
         }

         // The page content captures the current name and callback, so it is rebuilt on each run
         // of this body.
         ComposableLambda page = (ComposableLambda) OnboardingNameContentKt.OnboardingNameContent(onNameChange, name);
         // The composer's lambda calls a three-argument block, which the Kotlin lambda's own
         // composable wrapper is not.
         Object block = (Function3<Object, Composer, Integer, Object>) (scope, c, ch) -> page.invoke(scope, c, ch);
         // composableLambda remembers one tracking lambda per position and updates its block. This
         // lets pageFrame receive a stable instance while the captured name changes.
         ComposableLambda content = ComposableLambdaKt.composableLambda(composer, 2001026559, true, block);
         pageFrame(content, composer, 6);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope updateScope = composer.endRestartGroup();
      if (updateScope != null) {
         // The restart object carries name and onNameChange so a restart recomposes with the same
         // values.
         updateScope.updateScope(new LogRowRestartLambda(changed, name, 4, onNameChange));
      }

   }

   public static final void pagePause(Composer composer, int changed) {
      composer = composer.startRestartGroup(-2134913954);
      // Like pageIntro, pagePause has no parameters, so only a nonzero changed flag or a
      // non-skipping composer runs the body.
      if (changed != 0 || !composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2134913954, changed, -1, "com.evtelix.app.ui.onboarding.OnboardingPagePause (OnboardingStoryPages.kt:68)");
         }

         ComposableLambda content = OnboardingPageLambdas.pausePageLambda;
         pageFrame(content, composer, 6);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope updateScope = composer.endRestartGroup();
      if (updateScope != null) {
         updateScope.updateScope(new OnboardingPageRestart(changed, 3));
      }

   }

   /**
    * textRes is a string resource id. It is compared by value, and the page is redrawn only when
    * the id or a forced flag changes.
    */
   public static final void pageBody(int textRes, Composer composer, int changed) {
      composer = composer.startRestartGroup(-818034310);
      int dirty = changed;
      if ((changed & 14) == 0) {
         dirty = (composer.changed(textRes) ? 4 : 2) | changed;
      }

      if ((dirty & 11) != 2 || !composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-818034310, dirty, -1, "com.evtelix.app.ui.onboarding.PageBody (OnboardingStoryPages.kt:46)");
         }

         // dirty & 14 passes textRes's changed state through, so the resource lookup can reuse its
         // cached string when the id is the same.
         String text = StringResources_androidKt.stringResource(textRes, composer, dirty & 14);
         MaterialTheme theme = MaterialTheme.INSTANCE;
         int stable = MaterialTheme.$stable;
         TextStyle bodyLarge = theme.getTypography(composer, stable).getBodyLarge();
         Modifier modifier = null;
         long color = JavaComposables.onSurfaceVariant(theme.getColorScheme(composer, stable));
         TextAlign textAlign = (TextAlign) JavaComposables.textAlignCenter();
         // The text uses the theme's bodyLarge style with the onSurfaceVariant color and centered
         // alignment. The other arguments are left at their defaults, as the final mask signals to
         // Text.
         JavaComposables.Text(text, modifier, color, 0L, (FontStyle)null, (FontWeight)null, (FontFamily)null, 0L, (TextDecoration)null, textAlign, 0L, 0, false, 0, 0, (Function1)null, bodyLarge, composer, 0, 0, 65018);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope updateScope = composer.endRestartGroup();
      if (updateScope != null) {
         // The last argument here is 1, and pageTitle passes 0 to the same restart class.
         updateScope.updateScope(new OnboardingPageWrapper(textRes, changed, 1));
      }

   }

   /**
    * pageTitle mirrors pageBody, but uses headlineMedium, the onBackground color and an explicit
    * bold weight.
    */
   public static final void pageTitle(int textRes, Composer composer, int changed) {
      composer = composer.startRestartGroup(-280728298);
      int dirty = changed;
      if ((changed & 14) == 0) {
         dirty = (composer.changed(textRes) ? 4 : 2) | changed;
      }

      if ((dirty & 11) != 2 || !composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-280728298, dirty, -1, "com.evtelix.app.ui.onboarding.PageTitle (OnboardingStoryPages.kt:38)");
         }

         String title = StringResources_androidKt.stringResource(textRes, composer, dirty & 14);
         MaterialTheme theme = MaterialTheme.INSTANCE;
         int stable = MaterialTheme.$stable;
         TextStyle headlineMedium = theme.getTypography(composer, stable).getHeadlineMedium();
         long color = JavaComposables.onBackground(theme.getColorScheme(composer, stable));
         FontWeight bold = FontWeight.Companion.getBold();
         TextAlign textAlign = (TextAlign) JavaComposables.textAlignCenter();
         // Unlike pageBody, fontWeight is passed explicitly, so both the changed flags and the
         // default mask differ from pageBody's call.
         JavaComposables.Text(title, (Modifier)null, color, 0L, (FontStyle)null, bold, (FontFamily)null, 0L, (TextDecoration)null, textAlign, 0L, 0, false, 0, 0, (Function1)null, headlineMedium, composer, 196608, 0, 64986);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope updateScope = composer.endRestartGroup();
      if (updateScope != null) {
         updateScope.updateScope(new OnboardingPageWrapper(textRes, changed, 0));
      }

   }
}
