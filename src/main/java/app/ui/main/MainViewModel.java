/*
 * View model that turns stored preferences, a cached app list and repository flows into state
 * flows, then starts background jobs and the billing manager, all bound to the view model scope.
 * Each ...Flow field is the same object as its ...State field, so a write through either is seen
 * by collectors of both. onCleared marks the billing manager disposed and closes its client, and
 * unlockAstraPro stores and publishes a purchase flag.
 */
package app.ui.main;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.android.billingclient.api.BillingClient;
import com.evtelix.app.EvteLixApplication;
import com.evtelix.app.data.repository.AppBlockerRepository;
import com.evtelix.app.ui.main.InstalledAppItem;
import com.evtelix.app.ui.main.ThemeMode;
import com.google.android.gms.internal.play_billing.g1_2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import com.google.android.gms.internal.play_billing.m0_2;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;

import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.AndroidViewModel;
import app.billing.BillingManager;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.Dispatchers;
import app.core.DependencyProvider;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import app.locker.LockerPalette;
import app.text.split.StringSearchKt;
import app.zen.ZenModeManager;
import app.zen.ZenState;
import com.evtelix.app.data.db.entity.AppUsageLog;
import com.evtelix.app.data.db.entity.BlockedApp;
import com.evtelix.app.data.db.entity.UserProfile;
import com.evtelix.app.data.repository.UnlockedSession;

public final class MainViewModel extends AndroidViewModel {
    public final ZenModeManager billingHelper;
    public final BillingManager billingManager;
    public final StateFlow<ZenState> zenState;
    public final AppBlockerRepository repository;
    public final StateFlow<List<BlockedApp>> blockedApps;
    public final MutableStateFlow<List<InstalledAppItem>> installedAppsFlow;
    public final MutableStateFlow<List<InstalledAppItem>> installedAppsState;
    public final StateFlow<UserProfile> userProfile;

    public final SharedPreferences prefs;
    public final MutableStateFlow<Boolean> astraProUnlockedFlow;
    public final MutableStateFlow<Boolean> astraProUnlockedState;
    public final MutableStateFlow<Boolean> blockWebsitesFlow;
    public final MutableStateFlow<Boolean> blockWebsitesState;
    public final MutableStateFlow<LockerPalette> lockerPaletteFlow;
    public final MutableStateFlow<LockerPalette> lockerPaletteState;
    public final MutableStateFlow<Boolean> onboardingFlow;
    public final MutableStateFlow<Boolean> onboardingState;
    public final MutableStateFlow<List<UnlockedSession>> activeSessionsFlow;
    public final MutableStateFlow<List<UnlockedSession>> activeSessionsState;
    public final MutableStateFlow<Boolean> showPackageNamesFlow;
    public final MutableStateFlow<Boolean> showPackageNamesState;
    public final MutableStateFlow<Boolean> supporterUnlockedFlow;
    public final MutableStateFlow<Boolean> supporterUnlockedState;
    public final MutableStateFlow<ThemeMode> themeModeFlow;
    public final MutableStateFlow<ThemeMode> themeModeState;
    public final StateFlow<List<AppUsageLog>> usageLogs;

    public MainViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        // The cast requires the app's own Application subclass; any other Application class throws
        // ClassCastException here.
        this.repository = ((EvteLixApplication) application).getBlockerRepository();
        this.prefs = application.getSharedPreferences("dopamine_prefs", Context.MODE_PRIVATE);
        this.billingHelper = new ZenModeManager(application);
        // zenState is the manager's own statusFlow, not a copy of it.
        this.zenState = this.billingHelper.statusFlow;
        this.supporterUnlockedState = StateFlowKt.MutableStateFlow(Boolean.valueOf(this.prefs.getBoolean("is_supporter_unlocked", false)));
        this.supporterUnlockedFlow = this.supporterUnlockedState;
        this.astraProUnlockedState = StateFlowKt.MutableStateFlow(Boolean.valueOf(this.prefs.getBoolean("is_astra_pro_unlocked", false)));
        this.astraProUnlockedFlow = this.astraProUnlockedState;
        String string = this.prefs.getString("locker_palette_id", LockerPalette.classic.id);
        // A missing key and a stored null both fall back to the classic palette id before fromId
        // maps it.
        this.lockerPaletteState = StateFlowKt.MutableStateFlow(DependencyProvider.fromId(string == null ? LockerPalette.classic.id : string));
        this.lockerPaletteFlow = this.lockerPaletteState;
        // WhileSubscribed(5000, Long.MAX_VALUE) keeps the repository flow collected for 5 s after
        // the last subscriber leaves, so a quick configuration change does not restart the query,
        // and it never clears the last value; emptyList is what collectors see before the first
        // emission.
        this.blockedApps = FlowKt.stateIn(this.repository.getAllBlockedApps(), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), CollectionsKt.emptyList());
        this.usageLogs = FlowKt.stateIn(this.repository.getAllUsageLogs(), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), CollectionsKt.emptyList());
        // userProfile starts as null, so readers must handle null until the repository emits.
        this.userProfile = FlowKt.stateIn(this.repository.getUserProfile(), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), null);
        // A missing key leaves installedApps as the empty list.
        String cached = this.prefs.getString("cached_installed_apps_v2", (String) null);
        List<InstalledAppItem> installedApps = CollectionsKt.emptyList();
        if (cached != null) {
            try {
                ArrayList<InstalledAppItem> items = new ArrayList<>();
                // Each cached line holds name, package and a "1"/"0" flag, separated by "|||"
                for (String line : (Iterable<String>) StringSearchKt.lines(cached)) {
                    List<String> parts = StringSearchKt.split(line, new String[]{"|||"});
                    InstalledAppItem item = null;
                    // Lines with fewer than three parts are skipped, and parts after the third are
                    // ignored; only the exact text "1" sets the flag, so "a|||b|||1" gives true,
                    // "a|||b|||yes" gives false and "a|||b" gives no item.
                    if (parts.size() >= 3) {
                        item = new InstalledAppItem(parts.get(0), parts.get(1), Intrinsics.areEqual(parts.get(2), "1"));
                    }
                    if (item != null) {
                        items.add(item);
                    }
                }
                // Assigned only after the whole loop, so a parse failure keeps CollectionsKt.emptyList()
                // rather than a partial list.
                installedApps = items;
            } catch (Exception ignored) {
            }
        }
        this.installedAppsState = StateFlowKt.MutableStateFlow(installedApps);
        this.installedAppsFlow = installedAppsState;
        this.activeSessionsState = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
        this.activeSessionsFlow = this.activeSessionsState;
        ThemeMode themeMode;
        // ThemeMode.valueOf throws for any stored name that matches no constant, and that case
        // falls back to SYSTEM just like a missing value.
        try {
            String themeName = this.prefs.getString("theme_mode", "SYSTEM");
            if (themeName == null) {
                themeName = "SYSTEM";
            }
            themeMode = ThemeMode.valueOf(themeName);
        } catch (Exception ignored) {
            themeMode = ThemeMode.SYSTEM;
        }
        this.themeModeState = StateFlowKt.MutableStateFlow(themeMode);
        this.themeModeFlow = this.themeModeState;
        this.showPackageNamesState = StateFlowKt.MutableStateFlow(Boolean.valueOf(this.prefs.getBoolean("show_package_names", false)));
        this.showPackageNamesFlow = this.showPackageNamesState;
        // Website blocking defaults to on when never set, unlike the other stored flags here,
        // which default to off.
        this.blockWebsitesState = StateFlowKt.MutableStateFlow(Boolean.valueOf(this.prefs.getBoolean("block_websites", true)));
        this.blockWebsitesFlow = this.blockWebsitesState;
        this.onboardingState = StateFlowKt.MutableStateFlow(Boolean.valueOf(this.prefs.getBoolean("has_completed_onboarding", false)));
        this.onboardingFlow = this.onboardingState;
        // These jobs run in the view model scope, so they are cancelled when the view model is
        // cleared; two run on the IO dispatcher and one on Main.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new InstalledAppsLoader(this, null));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT, new PrefObserver(this, null));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ActiveSessionsTickerJob(this, null));
        // Built last, after every flow field is set, so the callbacks given this see initialized
        // state.
        this.billingManager =
                new BillingManager(application, ViewModelKt.getViewModelScope(this), new SettingsCallback(this, 7), new PrefActionHandler(this, 1), new PrefActionHandler(this, 2));
    }

    @Override
    public void onCleared() {
        BillingManager billingManager = this.billingManager;
        // The disposed flag is set whether or not the client is connected; a client that is not
        // ready is left without endConnection.
        billingManager.disposed = true;
        BillingClient client = billingManager.billingClient;
        if (client.isReady()) {
            client.endConnection();
        }
    }

    public final void unlockAstraPro() {
        // apply writes the preference asynchronously, so the flow is updated without waiting for
        // the disk write.
        this.prefs.edit().putBoolean("is_astra_pro_unlocked", true).apply();
        this.astraProUnlockedState.setValue(Boolean.TRUE);
        // PremiumUnlockSuspend is handed off on the IO dispatcher only after the flag has been
        // stored and published.
        g1_2.A(m0_2.E(this), Dispatchers.getIO(), 0, new PremiumUnlockSuspend(this, null), 2);
    }
}
