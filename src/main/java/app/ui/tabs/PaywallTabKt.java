/*
 * Renders the paywall tab by driving the Compose composer directly. It first works out which
 * arguments changed or use defaults, and decides whether the whole call can be skipped. If not, it
 * emits a scrolling column of rounded cards: hero, plan comparison, pro offer, token packs and
 * supporter offer. Prices come from the billing manager's prices flow, collected as state and
 * looked up by product key. That same State object is handed to the packs card, so the card reads
 * current prices itself. Group and node starts are closed in reverse order, and the final restart
 * scope lets Compose re-run this function with the resolved arguments.
 */
package app.ui.tabs;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import app.compose.JavaModifiers;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import app.billing.BillingManager;
import app.compose.JavaComposables;
import app.billing.ProductPrice;
import app.ui.main.MainViewModel;

import com.astra.distractionblocker.R;
import com.evtelix.app.data.db.entity.UserProfile;
import com.evtelix.app.data.repository.DailyPassPolicy;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import app.compose.ComposeSteps;

import java.util.Map;

public abstract class PaywallTabKt {
    /**
     * The defaults argument has one bit per optional argument, in parameter order: 1 for
     * userProfile up to 0x80 for billingManager. The changed argument carries the caller's change
     * information in three-bit slots above bit 0, one slot per argument in the same order.
     */
    public static final void PaywallTab(UserProfile userProfile, boolean isSupporter, boolean isPro,
            kotlin.jvm.functions.Function1 onBuyTokens, kotlin.jvm.functions.Function0 onPurchaseClick, kotlin.jvm.functions.Function0 onBuyClick, kotlin.jvm.functions.Function0 onSupporterSecondaryClick,
            BillingManager billingManager, Composer composer, int changed, int defaults) {
        // Only onBuyTokens is checked here. A null userProfile is allowed and counts as zero
        // tokens below, and billingManager may be absent when its default bit is set.
        Intrinsics.checkNotNullParameter(onBuyTokens, "onBuyTokens");
        // Opens the restart group closed by endRestartGroup at the bottom. Everything between the
        // two calls is skipped or recomposed as one unit.
        Composer startRestartGroup = composer.startRestartGroup(1746709869);
        // dirty starts from changed and gains one slot value per argument: 4 when the composer
        // sees a new value, 2 when it sees the same one, and 6 when the argument is defaulted. For
        // example, isSupporter's slot is 0x70, so an unchanged value adds 16, a changed one 32,
        // and a default 0x30.
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (startRestartGroup.changed(userProfile) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int defaultIsSupporter = defaults & 2;
        if (defaultIsSupporter != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= startRestartGroup.changed(isSupporter) ? 32 : 16;
        }
        int defaultIsPro = defaults & 4;
        if (defaultIsPro != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= startRestartGroup.changed(isPro) ? 256 : 128;
        }
        // The lambda arguments use changedInstance, which compares by identity, while the data
        // arguments above use changed.
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= startRestartGroup.changedInstance(onBuyTokens) ? 2048 : 1024;
        }
        int defaultPurchaseClick = defaults & 0x10;
        // purchaseClick takes the caller's value in every branch, so it is defined for the
        // defaults step, which may replace it.
        kotlin.jvm.functions.Function0 purchaseClick;
        if (defaultPurchaseClick != 0) {
            dirty |= 0x6000;
            purchaseClick = onPurchaseClick;
        } else if ((0xe000 & changed) == 0) {
            purchaseClick = onPurchaseClick;
            dirty |= startRestartGroup.changedInstance(onPurchaseClick) ? 16384 : 8192;
        } else {
            purchaseClick = onPurchaseClick;
        }
        int defaultBuyClick = defaults & 0x20;
        if (defaultBuyClick != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x70000) == 0) {
            dirty |= startRestartGroup.changedInstance(onBuyClick) ? 131072 : 65536;
        }
        int defaultSecondaryClick = defaults & 0x40;
        if (defaultSecondaryClick != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x380000) == 0) {
            dirty |= startRestartGroup.changedInstance(onSupporterSecondaryClick) ? 1048576 : 524288;
        }
        // billingManager gets no change check at all. Its slot is filled only when it is
        // defaulted, which is why the skip test below also requires the default bit.
        int defaultBillingManager = defaults & 0x80;
        if (defaultBillingManager != 0) {
            dirty |= 0x400000;
        }
        kotlin.jvm.functions.Function0 buyClick;
        kotlin.jvm.functions.Function0 secondaryClick;
        BillingManager activeBillingManager;
        // Skipping is allowed only when billingManager is defaulted, the masked dirty bits show no
        // changed argument, and the composer reports it may skip. The arguments then pass through
        // untouched to the restart scope.
        if (defaultBillingManager == 128 && (0x16db6db & dirty) == 4793490 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
            buyClick = onBuyClick;
            secondaryClick = onSupporterSecondaryClick;
            activeBillingManager = billingManager;
        } else {
            // Default expressions are evaluated inside startDefaults/endDefaults, so the composer
            // can tell whether earlier results are still valid.
            startRestartGroup.startDefaults();
            // When bit 0 of changed is set and the defaults are still valid, the default
            // expressions are not run again and the given values are kept as they are.
            if ((changed & 1) != 0 && !startRestartGroup.getDefaultsInvalid()) {
                startRestartGroup.skipToGroupEnd();
                buyClick = onBuyClick;
                secondaryClick = onSupporterSecondaryClick;
                activeBillingManager = billingManager;
                // Clears the billingManager slot (bits 22 to 24) when it was defaulted, so it is
                // not reported as a static value.
                dirty = defaultBillingManager != 0 ? dirty & 0xfe3fffff : dirty;
            } else {
                // Default values are false for both flags, fixed no-op actions for the purchase
                // and buy clicks, and null for the supporter secondary click.
                if (defaultIsSupporter != 0) {
                    isSupporter = false;
                }
                if (defaultIsPro != 0) {
                    isPro = false;
                }
                if (defaultPurchaseClick != 0) {
                    purchaseClick = EmptyAction.INSTANCE;
                }
                buyClick = defaultBuyClick != 0 ? NoOpAction2.INSTANCE : onBuyClick;
                if (defaultSecondaryClick != 0) {
                    secondaryClick = null;
                } else {
                    secondaryClick = onSupporterSecondaryClick;
                }
                if (defaultBillingManager != 0) {
                    // Without an explicit billing manager, the one held by the screen's MainViewModel is used
                    startRestartGroup.startReplaceableGroup(1729797275);
                    ProvidableCompositionLocal ownerLocal = z0.b_2.a;
                    startRestartGroup.startReplaceableGroup(-584162872);
                    // The owner comes from the composition local first. If that is absent, it
                    // comes from the view tree of the current Android view.
                    ViewModelStoreOwner owner = (ViewModelStoreOwner) startRestartGroup.consume(z0.b_2.a);
                    if (owner == null) {
                        owner = ViewTreeViewModelStoreOwner.get((android.view.View) startRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalView()));
                    }
                    startRestartGroup.endReplaceableGroup();
                    // Composing this tab without a billing manager and without any
                    // ViewModelStoreOwner fails here instead of continuing with no prices.
                    if (owner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                                .toString());
                    }
                    boolean hasDefaultFactory = owner instanceof HasDefaultViewModelProviderFactory;
                    androidx.lifecycle.viewmodel.CreationExtras extras = hasDefaultFactory
                            ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                            : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
                    startRestartGroup.startReplaceableGroup(-1439476281);
                    // With a default factory, the provider uses that factory and the owner's
                    // creation extras. Otherwise the provider is built from the owner alone.
                    // Either way, get returns the MainViewModel already held in the owner's store,
                    // or creates one there.
                    ViewModel viewModel = (hasDefaultFactory
                            ? new ViewModelProvider(owner.getViewModelStore(),
                            ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory(), extras)
                            : new ViewModelProvider(owner)).get(MainViewModel.class);
                    startRestartGroup.endReplaceableGroup();
                    startRestartGroup.endReplaceableGroup();
                    activeBillingManager = ((MainViewModel) viewModel).billingManager;
                    // The manager now comes from the view model, so its slot is cleared just as in
                    // the valid-defaults path.
                    dirty &= 0xfe3fffff;
                } else {
                    activeBillingManager = billingManager;
                }
            }
            startRestartGroup.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1746709869, dirty, -1,
                        "com.evtelix.app.ui.main.tabs.PaywallTab (PaywallTab.kt:42)");
            }
            // A missing profile shows zero passes rather than failing; for example, null gives
            // skipTokensRemaining = 0 and the zero plural form below.
            int skipTokensRemaining = userProfile != null ? userProfile.getSkipTokensRemaining() : 0;
            // Reading this State's value subscribes the scope, so a newly emitted prices map
            // recomposes the tab.
            State collectAsState = SnapshotStateKt.collectAsState(activeBillingManager.prices, null,
                    startRestartGroup, 8, 1);
            // A key absent from the map yields null, which is passed to the pro card unchanged.
            ProductPrice productPrice = (ProductPrice) ((Map) collectAsState.getValue()).get("sku_astra_pro");
            ProductPrice supporterPackPrice = (ProductPrice) ((Map) collectAsState.getValue()).get("sku_supporter_pack");
            // The supporter card falls back to the bundle product when the single pack has no price
            ProductPrice supporterPrice = supporterPackPrice == null
                    ? (ProductPrice) ((Map) collectAsState.getValue()).get("pack_supporter_all")
                    : supporterPackPrice;
            MaterialTheme theme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.$stable;
            ColorScheme colorScheme = theme.getColorScheme(startRestartGroup, themeStable);
            Modifier.Companion companion = Modifier.Companion;
            // The column fills the screen and scrolls vertically with a remembered scroll state.
            // It is then padded by gap20 and 12.
            Modifier modifier = JavaModifiers.verticalScroll(companion.then(JavaModifiers.fillMaxSize),
                    JavaModifiers.rememberScrollState(startRestartGroup));
            float gap20 = 20;
            Modifier columnModifier = JavaModifiers.padding(modifier, gap20,
                    12);
            Alignment.Companion alignment = Alignment.Companion;
            Alignment.Horizontal centerHorizontally = alignment.getCenterHorizontally();
            startRestartGroup.startReplaceableGroup(-483455358);
            // Children are stacked from the top and centered horizontally.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, startRestartGroup, 48);
            startRestartGroup.startReplaceableGroup(-1323940314);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 constructor = nodeCompanion.getConstructor();
            kotlin.jvm.functions.Function3 columnMaterializer = LayoutKt.modifierMaterializerOf(columnModifier);
            // Layout nodes can only be emitted through an Applier; any other applier is reported
            // by invalidApplier.
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            // On first composition a new layout node is created; on later passes the existing node
            // is reused.
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer columnUpdater = startRestartGroup;
            kotlin.jvm.functions.Function2 keyHashSetter = ComposeSteps.setMeasurePolicyAndLocals(nodeCompanion, columnUpdater, columnPolicy, columnUpdater,
                    currentCompositionLocalMap);
            // The composite key hash is written to the node only when it is new or differs from
            // the remembered value, which avoids redundant node updates.
            if (columnUpdater.getInserting()
                    || !Intrinsics.areEqual(columnUpdater.rememberedValue(), currentCompositeKeyHash)) {
                ComposeSteps.setCompositeKeyHash(currentCompositeKeyHash, columnUpdater, currentCompositeKeyHash, keyHashSetter);
            }
            // Applies the column's modifier and opens the content group, which the first
            // endReplaceableGroup after the supporter card closes.
            ComposeSteps.applyModifierAndStartContent(0, columnMaterializer, startRestartGroup,
                    startRestartGroup, 2058660585);
            long heroSurfaceColor = JavaComposables.surface(colorScheme);
            float cornerRadius = 26;
            androidx.compose.ui.graphics.Shape heroShape = JavaComposables.roundedCornerShape(cornerRadius);
            // The hero card spans the full width with corner radius 26. Its content lambda
            // receives only the color scheme.
            JavaComposables.Surface(SizeKt.fillMaxWidth(companion, 1.0F), heroShape,
                    heroSurfaceColor, 0L, 0.0F, 0.0F, null,
                    ComposableLambdaKt.composableLambda(startRestartGroup, -1126906564, true,
                    new PaywallHeroContentLambda(colorScheme)), startRestartGroup, 12582918, 120);
            float gap16 = 16;
            ComposeSteps.heightSpacer(gap16, companion, startRestartGroup, 6);
            // Shifting dirty right by 6 and masking with 0xe moves isPro's slot (0x380) into the
            // first slot, which is what PaywallComparison reads for its single argument. For
            // example, 0x100 becomes 0x4, meaning changed.
            PaywallComparisonKt.PaywallComparison(isPro, startRestartGroup, dirty >> 6 & 0xe);
            SpacerKt.Spacer(JavaModifiers.height(companion,
                    gap16), startRestartGroup, 6);
            long proSurfaceColor = JavaComposables.surface(colorScheme);
            androidx.compose.ui.graphics.Shape proShape = JavaComposables.roundedCornerShape(cornerRadius);
            // The pro card gets the pro price (possibly null), the isPro flag and buyClick, which
            // is the no-op action when defaulted.
            JavaComposables.Surface(SizeKt.fillMaxWidth(companion, 1.0F), proShape,
                    proSurfaceColor, 0L, 0.0F, 0.0F, null,
                    ComposableLambdaKt.composableLambda(startRestartGroup, 1931501797, true,
                    new PaywallContentLambda(colorScheme, isPro, productPrice, buyClick)),
                    startRestartGroup, 12582918, 120);
            ComposeSteps.heightSpacer(gap20, companion, startRestartGroup, 6);
            Modifier fullWidth = SizeKt.fillMaxWidth(companion, 1.0F);
            float rowStart = 6;
            float rowStartDp = rowStart;
            float rowBottom = 8;
            Modifier rowModifier = JavaModifiers.padding(fullWidth, rowStartDp, 0.0F, 0.0F,
                    rowBottom, 6);
            androidx.compose.foundation.layout.Arrangement.Horizontal rowArrangement = Arrangement.INSTANCE.getSpaceBetween();
            Alignment.Vertical centerVertically = alignment.getCenterVertically();
            startRestartGroup.startReplaceableGroup(693286680);
            // Space-between puts the section title at the start of the row and the available
            // passes count at the end, both centered vertically.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowArrangement, centerVertically, startRestartGroup, 54);
            startRestartGroup.startReplaceableGroup(-1323940314);
            int currentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap2 = startRestartGroup.getCurrentCompositionLocalMap();
            kotlin.jvm.functions.Function0 rowConstructor = nodeCompanion.getConstructor();
            kotlin.jvm.functions.Function3 rowMaterializer = LayoutKt.modifierMaterializerOf(rowModifier);
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(rowConstructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer rowUpdater = startRestartGroup;
            kotlin.jvm.functions.Function2 rowKeyHashSetter = ComposeSteps.setMeasurePolicyAndLocals(nodeCompanion, rowUpdater, rowPolicy, rowUpdater,
                    currentCompositionLocalMap2);
            if (rowUpdater.getInserting()
                    || !Intrinsics.areEqual(rowUpdater.rememberedValue(), currentCompositeKeyHash2)) {
                ComposeSteps.setCompositeKeyHash(currentCompositeKeyHash2, rowUpdater, currentCompositeKeyHash2, rowKeyHashSetter);
            }
            ComposeSteps.applyModifierAndStartContent(0, rowMaterializer, startRestartGroup,
                    startRestartGroup, 2058660585);
            String sectionTitle = StringResources_androidKt.stringResource(R.string.paywall_packages_section,
                    startRestartGroup, 6);
            TextStyle labelLarge = theme.getTypography(startRestartGroup, themeStable).getLabelLarge();
            long sectionColor = JavaComposables.onSurfaceVariant(colorScheme);
            long sectionSize = TextUnitKt.getSp(12);
            FontWeight.Companion fontWeights = FontWeight.Companion;
            // The section title uses the labelLarge style, set at 12 sp, bold, with 0.8 sp letter
            // spacing.
            JavaComposables.Text(sectionTitle, null, sectionColor, sectionSize, null, fontWeights.getBold(), null,
                    TextUnitKt.getSp(0.8), null, null, 0L, 0, false, 0, 0, null, labelLarge, startRestartGroup,
                    12782592, 0, 65362);
            // The token count both picks the plural form and fills the format argument. For
            // example, 1 selects the singular form and 0 the zero or other form.
            String availablePasses = StringResources_androidKt.pluralStringResource(R.plurals.paywall_available_passes,
                    skipTokensRemaining, new Object[]{Integer.valueOf(skipTokensRemaining)}, startRestartGroup, 518);
            TextStyle bodySmall = theme.getTypography(startRestartGroup, themeStable).getBodySmall();
            JavaComposables.Text(availablePasses, null, JavaComposables.onSurface(colorScheme), 0L, null,
                    fontWeights.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, bodySmall,
                    startRestartGroup, 196608, 0, 65498);
            // Closes the row in the reverse of its opening order: content group, node, layout
            // group, then the row's outer group.
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            // The note shows DailyPassPolicy's cap for the current isPro value, so the number
            // follows the pro flag.
            String dailyPassNote = StringResources_androidKt.stringResource(R.string.paywall_daily_pass_note,
                    new Object[]{Integer.valueOf(DailyPassPolicy.INSTANCE.cap(isPro))}, startRestartGroup, 70);
            TextStyle noteStyle = theme.getTypography(startRestartGroup, themeStable).getBodySmall();
            long noteColor = JavaComposables.onSurfaceVariant(colorScheme);
            // The note is padded like the row above it (6 at the start, 8 at the bottom), so its
            // text lines up with the section title.
            JavaComposables.Text(dailyPassNote,
                    JavaModifiers.padding(SizeKt.fillMaxWidth(companion, 1.0F),
                    rowStart, 0.0F, 0.0F, rowBottom, 6), noteColor, 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, noteStyle, startRestartGroup, 48, 0,
                    65528);
            long packsSurfaceColor = JavaComposables.surface(colorScheme);
            androidx.compose.ui.graphics.Shape packsShape = JavaComposables.roundedCornerShape(cornerRadius);
            // The packs card receives the State object rather than a price, so it looks up pack
            // prices itself and follows later price updates. onBuyTokens is passed on for its
            // purchase buttons.
            JavaComposables.Surface(SizeKt.fillMaxWidth(companion, 1.0F), packsShape,
                    packsSurfaceColor, 0L, 0.0F, 0.0F, null,
                    ComposableLambdaKt.composableLambda(startRestartGroup, 1446556548, true,
                    new PaywallPacksContentLambda(onBuyTokens, colorScheme, collectAsState)),
                    startRestartGroup, 12582918, 120);
            SpacerKt.Spacer(JavaModifiers.height(companion,
                    gap16), startRestartGroup, 6);
            long supporterSurfaceColor = JavaComposables.surface(colorScheme);
            androidx.compose.ui.graphics.Shape supporterShape = JavaComposables.roundedCornerShape(cornerRadius);
            PaywallContent2Lambda supporterContent;
            // The supporter card gets the supporter price chosen above, isSupporter, purchaseClick
            // and secondaryClick, which is null when defaulted.
            JavaComposables.Surface(SizeKt.fillMaxWidth(companion, 1.0F), supporterShape,
                    supporterSurfaceColor, 0L, 0.0F, 0.0F, null,
                    ComposableLambdaKt.composableLambda(startRestartGroup, 961611299, true,
                    supporterContent = new PaywallContent2Lambda(colorScheme, isSupporter, supporterPrice, purchaseClick,
                    secondaryClick)), startRestartGroup, 12582918, 120);
            // Leaves 100 dp of empty space at the end of the scroll content, below the supporter
            // card.
            SpacerKt.Spacer(JavaModifiers.height(companion,
                    100), startRestartGroup, 6);
            // Closes the column's content group, node, layout group and outer group, mirroring the
            // order in which they were opened.
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            // Ends the trace event only when tracing is active, matching the conditional start
            // above.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when this composition read no state that can invalidate it.
        // Otherwise the scope gets a PaywallTabRestart holding the resolved arguments and the
        // original changed and defaults masks, so Compose can recompose this scope on its own.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new PaywallTabRestart(userProfile, isSupporter, isPro, onBuyTokens,
                    purchaseClick, buyClick, secondaryClick, activeBillingManager, changed, defaults));
        }
    }
}
