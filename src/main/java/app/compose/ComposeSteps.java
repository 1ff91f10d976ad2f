package app.compose;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;

import java.lang.reflect.Method;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Compose steps that Java composables call: the parts of a layout node's composition (set measure
 * policy and locals, key hash, materialize the modifier), a height spacer, a string resource in its
 * own group, remembered interaction sources, and small hash and string helpers.
 */
public final class ComposeSteps {

    private static Method boxSkippableUpdater;

    private ComposeSteps() {
    }

    /**
     * Sets the measure policy and the composition locals on the node being composed and returns
     * the setter of its composite key hash.
     */
    public static Function2<ComposeUiNode, Integer, Unit> setMeasurePolicyAndLocals(ComposeUiNode.Companion node, Composer composer,
            MeasurePolicy measurePolicy, Composer localsComposer, CompositionLocalMap locals) {
        set(composer, measurePolicy, node.getSetMeasurePolicy());
        set(localsComposer, locals, node.getSetResolvedCompositionLocals());
        return node.getSetCompositeKeyHash();
    }

    /** Remembers the composite key hash and applies it to the node. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void setCompositeKeyHash(int keyHash, Composer composer, int appliedKeyHash, Function2 setKeyHash) {
        composer.updateRememberedValue(Integer.valueOf(keyHash));
        composer.apply(Integer.valueOf(appliedKeyHash), setKeyHash);
    }

    /**
     * Applies the materialized modifier to the node (the updater may be given boxed or as its
     * composer) and opens the group of the node's content.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void applyModifierAndStartContent(int changed, Object materializer, Object updater, Composer composer, int groupKey) {
        Object boxed = updater instanceof Composer ? boxUpdater((Composer) updater) : updater;
        ((Function3) materializer).invoke(boxed, composer, Integer.valueOf(changed));
        composer.startReplaceableGroup(groupKey);
    }

    /** A spacer of the given height in dp. */
    public static void heightSpacer(float height, Modifier modifier, Composer composer, int changed) {
        SpacerKt.Spacer(JavaModifiers.height(modifier, height), composer, changed);
    }

    /** The string resource, read inside a replaceable group with the given key. */
    public static String groupedStringResource(Composer groupComposer, int groupKey, int resId, Composer composer, int changed) {
        groupComposer.startReplaceableGroup(groupKey);
        String value = StringResources_androidKt.stringResource(resId, composer, changed & 14);
        groupComposer.endReplaceableGroup();
        return value;
    }

    /** A new interaction source, remembered in the current slot. */
    public static MutableInteractionSource rememberInteractionSource(Composer composer) {
        MutableInteractionSource source = InteractionSourceKt.MutableInteractionSource();
        composer.updateRememberedValue(source);
        return source;
    }

    /** One step of a hash code: (hash + hash of the flag) times the multiplier. */
    public static int hashStep(boolean flag, int hash, int multiplier) {
        return (hash + Boolean.hashCode(flag)) * multiplier;
    }

    /** Appends the number and the character and returns the built text. */
    public static String appendAndBuild(StringBuilder builder, float value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** The text, the number and the text joined. */
    public static String joinAround(String prefix, float value, String suffix) {
        return prefix + value + suffix;
    }

    private static void set(Composer composer, Object value, Function2<ComposeUiNode, ?, Unit> block) {
        if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, (Function2) block);
        }
    }

    private static Object boxUpdater(Composer composer) {
        try {
            if (boxSkippableUpdater == null) {
                boxSkippableUpdater = SkippableUpdater.class.getMethod("box-impl", Composer.class);
            }
            return boxSkippableUpdater.invoke(null, composer);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
