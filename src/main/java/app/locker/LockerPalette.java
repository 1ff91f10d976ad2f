/*
 * A named colour set for the locker screen: an id, a string resource for its display name, and
 * five packed Compose colours. palettes fixes four sets in a fixed order, with classic first as
 * the same instance. equals compares all seven fields, and hashCode folds in the same fields in
 * the same order, so equal palettes hash equal. toString prints each colour through
 * PaletteColors.describe rather than as a raw long.
 */
package app.locker;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

import com.astra.distractionblocker.R;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.hashing.HashCombiner;

public final class LockerPalette {

    /**
     * Each of the four entries in palettes has a different id.
     */
    public final String id;
    public final int nameRes;
    /**
     * Colours are held as packed Compose Color longs, built by ColorKt.Color from ARGB values.
     */
    public final long bodyColor;
    public final long outlineColor;
    public final long highlightColor;
    public final long accent1Color;
    public final long accent2Color;

    /**
     * Kept as its own constant so it can be referenced directly; it is also the first entry of
     * palettes. Each color is ARGB with 0xff in the top byte, so every color is fully opaque.
     * It is the palette used until the user picks one.
     */
    public static final LockerPalette classic = new LockerPalette(
            "classic_yellow",
            R.string.locker_palette_classic,
            ColorKt.Color(0xfff9dc24L),
            ColorKt.Color(0xff242420L),
            ColorKt.Color(0xffffffffL),
            ColorKt.Color(0xffffb74dL),
            ColorKt.Color(0xffff7043L)
    );

    /**
     * A read-only list. Its order is the order callers see when listing palettes.
     */
    public static final List<LockerPalette> palettes = CollectionsKt.listOf(new LockerPalette[]{
            classic,
            new LockerPalette(
                    "neon_cyan",
                    R.string.locker_palette_cyan,
                    ColorKt.Color(0xff00e5ffL),
                    ColorKt.Color(0xff102830L),
                    ColorKt.Color(0xffe0f7faL),
                    ColorKt.Color(0xff80d8ffL),
                    ColorKt.Color(0xff00b0ffL)
            ),
            new LockerPalette(
                    "matrix_green",
                    R.string.locker_palette_green,
                    ColorKt.Color(0xff00e676L),
                    ColorKt.Color(0xff0e2818L),
                    ColorKt.Color(0xffe8f8f0L),
                    ColorKt.Color(0xff69f0aeL),
                    ColorKt.Color(0xffb9f6caL)
            ),
            new LockerPalette(
                    "synthwave_pink",
                    R.string.locker_palette_pink,
                    ColorKt.Color(0xffff4081L),
                    ColorKt.Color(0xff2c1020L),
                    ColorKt.Color(0xfffce4ecL),
                    ColorKt.Color(0xffff80abL),
                    ColorKt.Color(0xffea80fcL)
            )
    });

    /**
     * Stores the arguments without checks. id must not be null, because hashCode calls
     * id.hashCode() directly.
     */
    public LockerPalette(String id, int nameRes, long bodyColor, long outlineColor, long highlightColor, long accent1Color, long accent2Color) {
        this.id = id;
        this.nameRes = nameRes;
        this.bodyColor = bodyColor;
        this.outlineColor = outlineColor;
        this.highlightColor = highlightColor;
        this.accent1Color = accent1Color;
        this.accent2Color = accent2Color;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LockerPalette)) {
            return false;
        }
        LockerPalette palette = (LockerPalette) other;
        // Intrinsics.areEqual compares with null in mind, so equals itself does not fail on a null
        // id.
        if (!Intrinsics.areEqual(id, palette.id)) {
            return false;
        }
        if (nameRes != palette.nameRes) {
            return false;
        }
        // Colours are compared as raw packed longs, so two colours match only when every bit is
        // the same.
        if (bodyColor != palette.bodyColor) {
            return false;
        }
        if (outlineColor != palette.outlineColor) {
            return false;
        }
        if (highlightColor != palette.highlightColor) {
            return false;
        }
        if (accent1Color != palette.accent1Color) {
            return false;
        }
        return accent2Color == palette.accent2Color;
    }

    @Override
    public int hashCode() {
        // The id hash is scaled by 31 first, and each later field is folded in through
        // HashCombiner with the same multiplier.
        int hash = id.hashCode() * 31;
        hash = HashCombiner.combine(nameRes, hash, 31);
        hash = HashCombiner.combine(bodyColor, hash, 31);
        hash = HashCombiner.combine(outlineColor, hash, 31);
        hash = HashCombiner.combine(highlightColor, hash, 31);
        hash = HashCombiner.combine(accent1Color, hash, 31);
        // The last field is added without a further multiply, which ends the chain.
        return Long.hashCode(accent2Color) + hash;
    }

    @Override
    public String toString() {
        return "LockerPalette(id=" + id + ", nameRes=" + nameRes + ", bodyColor=" +
                PaletteColors.describe(bodyColor) + ", outlineColor=" +
                PaletteColors.describe(outlineColor) + ", highlightColor=" +
                PaletteColors.describe(highlightColor) + ", accent1Color=" +
                PaletteColors.describe(accent1Color) + ", accent2Color=" +
                PaletteColors.describe(accent2Color) + ")";
    }
}
