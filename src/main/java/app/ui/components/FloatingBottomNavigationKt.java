/*
 * Draws a bottom navigation bar as a Compose function. It records which of its three arguments
 * changed, skips the body when all are unchanged and the composer allows it, and otherwise lays
 * out a full-width Box anchored at the bottom centre that holds a circle-shaped Surface. The
 * Surface content is a FloatingBottomNavigationContent built from the selected tab, the theme's
 * color scheme and the selection callback. When Compose returns a scope, a restart is registered
 * so the function can rerun with the same arguments.
 */
package app.ui.components;

import androidx.compose.foundation.layout.SizeKt;
import app.compose.JavaModifiers;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.internal.Intrinsics;
import app.compose.ComposeSteps;

import androidx.compose.foundation.layout.BoxKt;

import app.compose.ComposeHelpers;
import app.compose.JavaComposables;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import app.ui.main.TabItem;

import app.ui.util.FloatingBottomNavigationRestart;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public abstract class FloatingBottomNavigationKt {
    public static final void FloatingBottomNavigation(TabItem tabItem, Function1 onTabSelected, Modifier modifier, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(tabItem, "selectedTab");
        Intrinsics.checkNotNullParameter(onTabSelected, "onTabSelected");
        Composer startRestartGroup = composer.startRestartGroup(308767560);
        int dirty;
        // Each argument has a three-bit slot in the changed flags: tabItem at mask 14,
        // onTabSelected at 112, modifier at 896. Within a slot the code writes 4 when the value
        // changed, 2 when it did not, and 6 (48 and 384 in the higher slots) when the default is
        // used; slots the caller already filled are kept.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (startRestartGroup.changed(tabItem) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= startRestartGroup.changedInstance(onTabSelected) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier modifier2 = modifier;
        if (modifierDefault != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= startRestartGroup.changed(modifier) ? 256 : 128;
        }
        // The masked test compares every slot with its unchanged value: with all three unchanged
        // dirty is 2+16+128 = 146, so the body is skipped when the composer allows it. A changed
        // tabItem puts 4 in the first slot, giving 144 after masking, and the body runs. A default
        // modifier, 384, masks to 128 and still counts as unchanged.
        if ((dirty & 731) == 146 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(308767560, dirty, -1, "com.evtelix.app.ui.components.FloatingBottomNavigation (FloatingBottomNavigation.kt:24)");
            }
            ColorScheme colorScheme = MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable);
            // Fills the width, keeps clear of the navigation bar, then adds 12dp of bottom padding.
            Modifier boxModifier = JavaModifiers.padding(WindowInsetsPadding_androidKt.navigationBarsPadding(SizeKt.fillMaxWidth(modifier2, 1.0f)), 0.0f, 0.0f, 0.0f, 12,
                    7);
            Alignment bottomCenter = Alignment.Companion.getBottomCenter();
            // From here to the Surface call the steps lay out a Box inline: a remembered measure
            // policy that places children at the bottom centre, then the node itself with its
            // modifier.
            startRestartGroup.startReplaceableGroup(733328855);
            MeasurePolicy policy = BoxKt.rememberBoxMeasurePolicy(bottomCenter, false, startRestartGroup, 6);
            startRestartGroup.startReplaceableGroup(-1323940314);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0 constructor = companion.getConstructor();
            Function3 materializeModifier = LayoutKt.modifierMaterializerOf(boxModifier);
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            // A new layout node is created on first composition; later passes reuse the existing
            // one.
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer composer2 = startRestartGroup;
            Function2 setCompositeKeyHash = ComposeSteps.setMeasurePolicyAndLocals(companion, composer2, policy, composer2, currentCompositionLocalMap);
            // The composite key hash is written only on insert or when it differs from the
            // remembered one, so it is not rewritten on every pass.
            if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), currentCompositeKeyHash)) {
                ComposeSteps.setCompositeKeyHash(currentCompositeKeyHash, composer2, currentCompositeKeyHash, setCompositeKeyHash);
            }
            ComposeSteps.applyModifierAndStartContent(0, materializeModifier, startRestartGroup, startRestartGroup,
                    2058660585);
            float f = 0;
            float d = f;
            float d1 = f;
            // The Surface uses a circle shape and the scheme's surface color; its content lambda
            // is tracked under a fixed key and rebuilt each pass around a new
            // FloatingBottomNavigationContent, which compares its own fields.
            JavaComposables.Surface(JavaModifiers.wrapContentSize(Modifier.Companion), RoundedCornerShapeKt.getCircleShape(), JavaComposables.surface(colorScheme), 0L, d1, d, null, ComposableLambdaKt.composableLambda(startRestartGroup, 458072041, true, navigationContent(new FloatingBottomNavigationContent(tabItem, colorScheme, onTabSelected))), startRestartGroup, 14376966, 8);
            if (ComposeHelpers.shouldEndTrace(startRestartGroup)) {
                ComposerKt.traceEventEnd();
            }
        }
        // The stored restart reruns this function with the same tab and callback, the modifier
        // this call ended with, and the original changed and defaults bits.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new FloatingBottomNavigationRestart(tabItem, onTabSelected, modifier2, changed, defaults));
        }
    }

    /**
     * Compose calls the bar's content as a Function2; the Kotlin class is called through its own
     * invoke with no change bits, so it compares itself (a new selected tab is a new instance).
     */
    private static Function2<Composer, Integer, kotlin.Unit> navigationContent(FloatingBottomNavigationContent content) {
        return (composer, changed) -> {
            content.invoke(composer, 0);
            return kotlin.Unit.INSTANCE;
        };
    }
}
