/*
 * Draws an animated pixel companion on a Compose Canvas, written directly against the Composer
 * API. DrawCompanion first marks each parameter as changed, unchanged or defaulted and fills the
 * defaults. It then remembers a frame counter, an idle Animatable, a reaction Animatable and a tap
 * counter across recompositions. Three LaunchedEffects drive them: a frame loop and an idle loop
 * keyed on animated, and a reaction keyed on the tap count and tick. A tappable modifier routes
 * taps through a remembered handler, and CompanionPetRenderer receives all of this state for
 * drawing.
 */
package app.ui.companion;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.internal.Intrinsics;
import app.compose.ComposeSteps;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimatableKt;
import app.compose.ComposeHelpers;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.interaction.InteractionSource;
import app.locker.LockerPalette;
import androidx.compose.foundation.CanvasKt;

public abstract class CompanionCanvas {
    public static final int[] SPARKLE_POSITIONS = {1, 3, 18, 6, 2, 13, 17, 15};

    /**
     * Draws the companion for [stage] and [mood] in [palette]. While [animated] is set the sprite
     * runs its idle effects; a change of [tick] or a tap starts a reaction, and a tap also calls
     * [onAction].
     */
    public static final void DrawCompanion(CompanionStage stage, MascotMood mood, LockerPalette palette, Modifier modifier, CompanionSpecies species, float growth, Accessory accessory, boolean animated, int tick, Function0 onAction, Composer composer, int changed, int defaultsMask) {
        int dirty;
        int onActionBits;
        Modifier modifier2;
        CompanionSpecies species2;
        Accessory accessory2;
        Function0 onAction2;
        Intrinsics.checkNotNullParameter(stage, "stage");
        Intrinsics.checkNotNullParameter(mood, "mood");
        Intrinsics.checkNotNullParameter(palette, "palette");
        // This restart group must be closed by endRestartGroup below on both the run path and the
        // skip path, or the composition's group structure is left unbalanced.
        Composer composer2 = composer.startRestartGroup(-223979377);
        // Each parameter owns a three-bit slot in dirty: stage uses mask 14, mood 112, and each
        // later mask is eight times larger. A defaulted parameter gets 6 in its slot, a changed
        // one 4 and an unchanged one 2, and bits the caller already set in changed are kept as
        // they are.
        if ((defaultsMask & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = changed | (composer2.changed(stage) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((defaultsMask & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composer2.changed(mood) ? 32 : 16;
        }
        if ((defaultsMask & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composer2.changed(palette) ? 256 : 128;
        }
        if ((defaultsMask & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composer2.changed(modifier) ? 2048 : 1024;
        }
        if ((defaultsMask & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 57344) == 0) {
            dirty |= composer2.changed(species) ? 16384 : 8192;
        }
        if ((defaultsMask & 32) != 0) {
            dirty |= 196608;
        } else if ((458752 & changed) == 0) {
            dirty |= composer2.changed(growth) ? 131072 : 65536;
        }
        if ((defaultsMask & 64) != 0) {
            dirty |= 1572864;
        } else if ((3670016 & changed) == 0) {
            dirty |= composer2.changed(accessory) ? 1048576 : 524288;
        }
        if ((defaultsMask & 128) != 0) {
            dirty |= 12582912;
        } else if ((29360128 & changed) == 0) {
            dirty |= composer2.changed(animated) ? 8388608 : 4194304;
        }
        if ((defaultsMask & 256) != 0) {
            dirty |= 100663296;
        } else if ((234881024 & changed) == 0) {
            dirty |= composer2.changed(tick) ? 67108864 : 33554432;
        }
        if ((defaultsMask & 512) != 0) {
            dirty |= 805306368;
        } else if ((changed & 1879048192) == 0) {
            // onAction is compared by instance rather than by equality. A new lambda sets
            // 536870912 and the same lambda sets 268435456.
            if (composer2.changedInstance(onAction)) {
                onActionBits = 536870912;
            } else {
                onActionBits = 268435456;
            }
            dirty |= onActionBits;
        }
        // The body is skipped only when the masked dirty bits equal the all-unchanged pattern and
        // the composer allows skipping. Any parameter reported as changed (4 in its slot) breaks
        // the match and forces the body to run.
        if ((dirty & 1533916891) != 306783378 || !composer2.getSkipping()) {
            // Defaults replace only the parameters whose defaultsMask bit is set. For example,
            // defaultsMask 32 alone sets growth to 0f and leaves every other argument as passed.
            if ((defaultsMask & 8) != 0) {
                modifier2 = Modifier.Companion;
            } else {
                modifier2 = modifier;
            }
            if ((defaultsMask & 16) != 0) {
                CompanionSpecies.Companion.getClass();
                species2 = CompanionSpecies.DEFAULT;
            } else {
                species2 = species;
            }
            if ((defaultsMask & 32) != 0) {
                growth = 0.0f;
            }
            if ((defaultsMask & 64) != 0) {
                accessory2 = null;
            } else {
                accessory2 = accessory;
            }
            if ((defaultsMask & 128) != 0) {
                animated = true;
            }
            if ((defaultsMask & 256) != 0) {
                tick = 0;
            }
            if ((defaultsMask & 512) != 0) {
                onAction2 = UnitLambdaKt.getNoOp();
            } else {
                onAction2 = onAction;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-223979377, dirty, -1, "com.example.app.ui.companion.Companion (CompanionCanvas.kt:82)");
            }
            composer2.startReplaceableGroup(-1646865679);
            // The empty sentinel means this is the first composition. The frame counter is created
            // at 0 only then, and the same instance is returned on later recompositions.
            Object rememberedValue = composer2.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (rememberedValue == companion.getEmpty()) {
                rememberedValue = SnapshotIntStateKt.mutableIntStateOf(0);
                composer2.updateRememberedValue(rememberedValue);
            }
            MutableIntState frameState = (MutableIntState) rememberedValue;
            composer2.endReplaceableGroup();
            Boolean bool = animated;
            composer2.startReplaceableGroup(-1646865616);
            // True only when animated's slot (mask 29360128) reports a change. The frame-loop
            // lambda is then rebuilt when animated flips, as well as on the first composition.
            boolean animatedChanged = (dirty & 29360128) == 8388608;
            Object rememberedValue2 = composer2.rememberedValue();
            if (animatedChanged || rememberedValue2 == companion.getEmpty()) {
                rememberedValue2 = CompanionEffects.frameLoop(animated, frameState);
                composer2.updateRememberedValue(rememberedValue2);
            }
            Function2 frameEffect = (Function2) rememberedValue2;
            composer2.endReplaceableGroup();
            // Changed bits of the later parameters, shifted down to the effect's key slots
            int shiftedDirty = dirty >> 21;
            // animated's slot sits at bits 22 to 24, and shifting by 21 moves it into mask 14, the
            // slot of the effect's single key. A changed animated gives 8388608 >> 21 = 4.
            int animatedKeyBits = shiftedDirty & 14 | 64;
            EffectsKt.LaunchedEffect(bool, frameEffect, composer2, animatedKeyBits);
            composer2.startReplaceableGroup(-1646865509);
            Object rememberedValue3 = composer2.rememberedValue();
            if (rememberedValue3 == companion.getEmpty()) {
                // The Animatable starts at 0 with a visibility threshold of 0.01. It is created
                // once, so the idle loop and the renderer work on the same object.
                rememberedValue3 = AnimatableKt.Animatable(0.0f, 0.01f);
                composer2.updateRememberedValue(rememberedValue3);
            }
            Animatable idleAnimatable = (Animatable) rememberedValue3;
            composer2.endReplaceableGroup();
            // The idle loop restarts only when animated changes. A running LaunchedEffect ignores
            // the new lambda built on other recompositions.
            EffectsKt.LaunchedEffect(Boolean.valueOf(animated), CompanionEffects.idleLoop(animated, idleAnimatable), composer2, animatedKeyBits);
            composer2.startReplaceableGroup(-1646865220);
            Object rememberedValue4 = composer2.rememberedValue();
            if (rememberedValue4 == companion.getEmpty()) {
                rememberedValue4 = AnimatableKt.Animatable(0.0f, 0.01f);
                composer2.updateRememberedValue(rememberedValue4);
            }
            Animatable reactionAnimatable = (Animatable) rememberedValue4;
            Object rememberedValue5 = ComposeHelpers.nextGroupValue(composer2, -1646865172);
            if (rememberedValue5 == companion.getEmpty()) {
                rememberedValue5 = SnapshotIntStateKt.mutableIntStateOf(0);
                composer2.updateRememberedValue(rememberedValue5);
            }
            // tapCount is shared by the tap handler and the reaction effect, and the renderer gets
            // the same reactionAnimatable that the reaction drives.
            MutableIntState tapCount = (MutableIntState) rememberedValue5;
            composer2.endReplaceableGroup();
            // Keys are the current tap count and tick, so a change to either cancels and restarts
            // the reaction. tick's slot (mask 234881024) shifted by 21 lands in 112, the second
            // key's slot; for example, a changed tick gives 67108864 >> 21 = 32.
            EffectsKt.LaunchedEffect(Integer.valueOf(tapCount.getIntValue()), Integer.valueOf(tick),
                    CompanionEffects.reaction(tick, reactionAnimatable, tapCount), composer2, shiftedDirty & 112 | 512);
            composer2.startReplaceableGroup(-1646864861);
            Object rememberedValue6 = composer2.rememberedValue();
            InteractionSource interactionSource = (InteractionSource) (rememberedValue6 == companion.getEmpty() ? ComposeSteps.rememberInteractionSource(composer2) : rememberedValue6);
            composer2.endReplaceableGroup();
            composer2.startReplaceableGroup(-1646864801);
            // The tap handler is rebuilt only when onAction is a new instance, so the tappable
            // modifier otherwise keeps the same callback object.
            boolean onActionChanged = (dirty & 1879048192) == 536870912;
            Object rememberedValue7 = composer2.rememberedValue();
            if (onActionChanged || rememberedValue7 == companion.getEmpty()) {
                rememberedValue7 = CompanionEffects.onTap(onAction2, tapCount);
                composer2.updateRememberedValue(rememberedValue7);
            }
            Function0 onTap = (Function0) rememberedValue7;
            composer2.endReplaceableGroup();
            // The renderer receives the remembered state holders and Animatables themselves rather
            // than their current values, alongside the resolved defaults for species, accessory
            // and growth.
            CanvasKt.Canvas(CompanionEffects.tappable(modifier2, interactionSource, onTap),
                    new CompanionPetRenderer(stage, reactionAnimatable, animated, idleAnimatable, palette, mood, growth, species2, accessory2, frameState), composer2, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // On the skip path the previous output stays. The locals take the caller's arguments
            // so that the restart lambda below is built the same way on both paths.
            composer2.skipToGroupEnd();
            modifier2 = modifier;
            species2 = species;
            accessory2 = accessory;
            onAction2 = onAction;
        }
        // When Compose may need to recompose this group on its own, the scope captures every
        // argument plus the original changed and defaultsMask, so DrawCompanion can be called
        // again with identical inputs.
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new CompanionPetContent(stage, mood, palette, modifier2, species2, growth, accessory2, animated, tick, onAction2, changed, defaultsMask));
        }
    }
}
