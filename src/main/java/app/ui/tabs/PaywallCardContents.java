/*
 * Each store card is wrapped as a composable lambda object. Its constructor copies the card's
 * arguments into final fields, and invoke later passes them with the composer to the Kotlin
 * composable of the same name, then returns Unit.INSTANCE. Every invoke ignores the incoming
 * changed value and passes 0, so no argument is marked as known to be unchanged. Each object draws
 * the values it was built with, so new values need a new object.
 */
package app.ui.tabs;

import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import app.billing.ProductPrice;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// The store tab's card contents as the composable lambdas that PaywallTabKt and
// PaywallComparisonKt hand to Surface: each holds its captured values and draws the card's
// Kotlin composable of the same name.

/** The hero card. */
final class PaywallHeroContentLambda implements Function2<Composer, Integer, Unit> {
    private final ColorScheme colorScheme;

    PaywallHeroContentLambda(ColorScheme colorScheme) {
        this.colorScheme = colorScheme;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // The changed argument is dropped, so the hero content gets no change information from its
        // caller.
        PaywallHeroContentKt.PaywallHeroContent(colorScheme, composer, 0);
        return Unit.INSTANCE;
    }
}

/** The Pro card. */
final class PaywallContentLambda implements Function2<Composer, Integer, Unit> {
    private final ColorScheme colorScheme;
    private final boolean isPro;
    /**
     * The price is passed on as it stands. Whether a missing price is handled is left to
     * PaywallContent.
     */
    private final ProductPrice price;
    private final Function0 onBuyClick;

    PaywallContentLambda(ColorScheme colorScheme, boolean isPro, ProductPrice price, Function0 onBuyClick) {
        this.colorScheme = colorScheme;
        this.isPro = isPro;
        this.price = price;
        this.onBuyClick = onBuyClick;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // The argument order matches the constructor, with the composer and the flags 0 appended.
        PaywallContentKt.PaywallContent(colorScheme, isPro, price, onBuyClick, composer, 0);
        return Unit.INSTANCE;
    }
}

/** The pass packs card. */
final class PaywallPacksContentLambda implements Function2<Composer, Integer, Unit> {
    private final Function1 onBuyTokens;
    private final ColorScheme colorScheme;
    /**
     * The State holder is kept and forwarded without its value being read here, so the prices are
     * read only inside PaywallPacksContent.
     */
    private final State prices;

    PaywallPacksContentLambda(Function1 onBuyTokens, ColorScheme colorScheme, State prices) {
        this.onBuyTokens = onBuyTokens;
        this.colorScheme = colorScheme;
        this.prices = prices;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // onBuyTokens comes first here, ahead of the color scheme, unlike the other cards.
        PaywallPacksContentKt.PaywallPacksContent(onBuyTokens, colorScheme, prices, composer, 0);
        return Unit.INSTANCE;
    }
}

/** The supporter card. */
final class PaywallContent2Lambda implements Function2<Composer, Integer, Unit> {
    private final ColorScheme colorScheme;
    private final boolean isSupporter;
    private final ProductPrice price;
    private final Function0 onPurchaseClick;
    /**
     * This is the supporter card's second action, kept apart from the purchase callback.
     */
    private final Function0 onSecondaryClick;

    PaywallContent2Lambda(ColorScheme colorScheme, boolean isSupporter, ProductPrice price, Function0 onPurchaseClick,
            Function0 onSecondaryClick) {
        this.colorScheme = colorScheme;
        this.isSupporter = isSupporter;
        this.price = price;
        this.onPurchaseClick = onPurchaseClick;
        this.onSecondaryClick = onSecondaryClick;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Both callbacks are passed in constructor order: purchase first, then the secondary
        // action.
        PaywallContent2Kt.PaywallContent2(colorScheme, isSupporter, price, onPurchaseClick, onSecondaryClick, composer, 0);
        return Unit.INSTANCE;
    }
}

/** The free-vs-Pro comparison table. */
final class PaywallComparisonContentLambda implements Function2<Composer, Integer, Unit> {
    private final String noLabel;
    private final String yesLabel;
    /**
     * This flag is forwarded with the two labels to PaywallComparisonContent unchanged.
     */
    private final boolean highlighted;

    PaywallComparisonContentLambda(String noLabel, String yesLabel, boolean highlighted) {
        this.noLabel = noLabel;
        this.yesLabel = yesLabel;
        this.highlighted = highlighted;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // The two label strings are passed in the order no, then yes.
        PaywallComparisonContentKt.PaywallComparisonContent(noLabel, yesLabel, highlighted, composer, 0);
        return Unit.INSTANCE;
    }
}
