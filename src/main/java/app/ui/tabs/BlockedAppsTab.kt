/*
 * Shows a searchable list of installed apps, each with a block switch and, once blocked, a daily
 * budget label. The apps are split into a known-distraction group and the rest. Every row toggle
 * goes through onToggle, which does one of four things: opens an unblock confirmation, sends a
 * free user who has reached the limit to onRequestPremium, opens a confirmation while focus mode
 * is on, or passes the change to onToggleBlock. Three nullable target states open the dialogs, and
 * each dialog sets its own target back to null when confirmed or dismissed. Budget changes leave
 * through onSetBudget.
 */
package app.ui.tabs

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.evtelix.app.data.db.entity.BlockedApp
import com.evtelix.app.ui.main.InstalledAppItem

import app.ui.budget.BudgetDialog
import app.ui.components.AppIconImage as AppIcon
import app.zen.DialogActionsWrapper
import rules.BlockRules

/**
 * Keeps only the UI state (query, expansion, dialog targets). Block and budget data come in
 * through blockedApps and go out through the callbacks.
 */
@Composable
fun BlockedAppsTab(
    installedApps: List<InstalledAppItem>,
    blockedApps: List<BlockedApp>,
    showPackageNames: Boolean,
    rules: BlockRules = BlockRules(),
    isPremium: Boolean = false,
    isZenActive: Boolean = false,
    onRequestPremium: (String) -> Unit = {},
    onSetBudget: (String, Int?) -> Unit = { _, _ -> },
    onToggleBlock: (String, String, Boolean) -> Unit
) {

    // Used only by rules.isLimitReached.
    val context = LocalContext.current
    // Kept as a MutableState object instead of a delegate so AppListContent gets the holder
    // itself, while query is a read-only view of it.
    val searchQuery = remember { mutableStateOf("") }
    val query by searchQuery
    val showOtherApps = remember { mutableStateOf(false) }
    // When this is non-null, the unblock confirmation opens. The two targets below open the budget
    // dialog and the focus-mode confirmation in the same way.
    var appMenuTarget by remember { mutableStateOf<InstalledAppItem?>(null) }
    var budgetDialogTarget by remember { mutableStateOf<InstalledAppItem?>(null) }
    var zenAddTarget by remember { mutableStateOf<InstalledAppItem?>(null) }

    // Keyed by package name. If blockedApps lists a package twice, associate keeps the last entry.
    // A package that is absent maps to null, which counts as not blocked because every check
    // compares with true.
    val blockedMap = remember(blockedApps) { blockedApps.associate { it.packageName to it.isBlocked } }
    val limitsMap = remember(blockedApps) { blockedApps.associate { it.packageName to it.dailyBudgetMinutes } }
    // Counts only rows whose isBlocked is true, so a row that has a budget but is not blocked is
    // left out.
    val activeCount = remember(blockedApps) { blockedApps.count { it.isBlocked } }

    // Daily budgets are a premium feature; free users are sent to the upgrade flow instead
    val onBudgetClick: (InstalledAppItem) -> Unit = { app ->
        if (isPremium) {
            // This opens the BudgetDialog further down.
            budgetDialogTarget = app
        } else {
            onRequestPremium(app.packageName)
        }
    }

    // Unblocking asks for confirmation first; blocking beyond the free limit asks for premium
    val onToggle: (String, String, Boolean) -> Unit = { packageName, appName, block ->
        when {
            // The confirmation appears only for an app the map already marks as blocked. If
            // installedApps has no item with that package, the target stays null and no action
            // follows.
            !block && blockedMap[packageName] == true ->
                appMenuTarget = installedApps.firstOrNull { it.packageName == packageName }
            // The limit check comes before the focus-mode branch. A free user at the limit with
            // focus mode on therefore gets the premium request, not the confirmation. Premium
            // users never reach the limit check.
            block && !isPremium && rules.isLimitReached(context, activeCount) ->
                onRequestPremium(packageName)
            // While focus mode is on, a new block takes effect at once, so it is confirmed first.
            block && isZenActive ->
                zenAddTarget = installedApps.firstOrNull { it.packageName == packageName }
            else -> onToggleBlock(packageName, appName, block)
        }
    }

    // Has no remember keys, so the set is built only once for the life of this composition.
    val knownDistractions = remember {
        setOf(
            "com.instagram.android", "com.zhiliaoapp.musically", "com.google.android.youtube",
            "com.twitter.android", "com.facebook.katana", "com.reddit.frontpage",
            "com.snapchat.android", "tv.twitch.android.app", "com.whatsapp", "org.telegram.messenger"
        )
    }
    // A query made only of spaces counts as blank and shows every app. As an example, "gram"
    // matches com.instagram.android and org.telegram.messenger through their package names.
    val filteredApps = remember(installedApps, query) {
        if (query.isBlank()) installedApps else installedApps.filter {
            it.appName.contains(query, ignoreCase = true) || it.packageName.contains(query, ignoreCase = true)
        }
    }
    // Known distractions and everything already blocked
    val popularApps = remember(filteredApps, knownDistractions, blockedMap) {
        // popularApps and otherApps split filteredApps into two disjoint parts. A blocked app
        // always lands here, even if it is not a known distraction, so it stays visible while the
        // extra list is hidden.
        filteredApps.filter { knownDistractions.contains(it.packageName) || blockedMap[it.packageName] == true }
    }
    // The exact negation of the popularApps test, so each filtered app lands in exactly one of the
    // two lists.
    val otherApps = remember(filteredApps, knownDistractions, blockedMap) {
        filteredApps.filter { !knownDistractions.contains(it.packageName) && blockedMap[it.packageName] != true }
    }

    val colorScheme = MaterialTheme.colorScheme

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 20.dp)
    ) {
        Spacer(Modifier.height(10.dp))

        LazyColumn(
            contentPadding = PaddingValues(bottom = 120.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // Counter, search field, popular apps, then the other apps behind "show all" or the
            // search results. Rows are AppRowItem, in rounded cards.
            AppListContent(
                otherApps, isPremium, activeCount, colorScheme, searchQuery, popularApps,
                blockedMap, showPackageNames, limitsMap, onBudgetClick, onToggle, showOtherApps
            ).invoke(this)
        }
    }

    // Dialogs
    val targetBudgetItem = budgetDialogTarget
    // Copies the delegated state into a local val so it can be smart-cast to non-null, and so both
    // lambdas use the same item.
    if (targetBudgetItem != null) {
        // The dialog starts from the app's current budget in limitsMap. The minutes it returns,
        // null included, are passed unchanged to onSetBudget.
        BudgetDialog(
            targetBudgetItem.appName,
            limitsMap[targetBudgetItem.packageName],
            { minutes: Int? ->
                onSetBudget(targetBudgetItem.packageName, minutes)
                // The dialog closes only after the budget has been passed on.
                budgetDialogTarget = null
            },
            { budgetDialogTarget = null }
        )
    }
    if (appMenuTarget != null) {
        // The lambdas capture this value instead of reading appMenuTarget, which they set to null.
        val menuItem = appMenuTarget!!
        // Unblock confirmation
        UnblockConfirmDialog(
            {
                // Calls onToggleBlock directly rather than onToggle. Going through onToggle would
                // hit the unblock branch again and reopen the confirmation.
                onToggleBlock(menuItem.packageName, menuItem.appName, false)
                appMenuTarget = null
            },
            { appMenuTarget = null }
        )
    }
    // Opened only by the focus-mode branch of onToggle, after the premium limit check has already
    // passed.
    zenAddTarget?.let { item ->
        DialogActionsWrapper(
            0,
            {
                // Calls onToggleBlock directly, so onToggle does not reopen this same
                // confirmation.
                onToggleBlock(item.packageName, item.appName, true)
                zenAddTarget = null
            },
            { zenAddTarget = null }
        )
    }
}

/**
 * Draws one app row. A tap on the row sends !isBlocked and a flip of the switch sends checked;
 * both carry the same target state to the same onToggle, so the two inputs act alike.
 */
@Composable
fun AppRowItem(
    item: InstalledAppItem,
    isBlocked: Boolean,
    showPackage: Boolean,
    budget: Int?,
    onBudgetClick: () -> Unit,
    onToggle: (String, String, Boolean) -> Unit
) {
    val colorScheme = MaterialTheme.colorScheme

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onToggle(item.packageName, item.appName, !isBlocked) }
            .padding(horizontal = 20.dp, vertical = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The weight makes the icon and text take the remaining width, so the switch keeps its
        // natural size and long names are cut with an ellipsis.
        Row(
            modifier = Modifier.weight(1f),
            verticalAlignment = Alignment.CenterVertically
        ) {
            AppIcon(item.packageName, Modifier.size(44.dp))
            Spacer(Modifier.width(16.dp))

            // Text Section
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = item.appName,
                    color = colorScheme.onSurface,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.titleMedium
                )
                // The budget label appears only for blocked apps. In BlockedAppsTab its click runs
                // onBudgetClick, which opens the dialog only for premium users.
                if (isBlocked) {
                    BudgetLabel(budget, onBudgetClick)
                }
                // The package name line shows only when showPackage is set, with a small gap under
                // the title.
                if (showPackage) {
                    Spacer(Modifier.height(2.dp))
                    Text(
                        text = item.packageName,
                        color = colorScheme.onSurfaceVariant,
                        fontSize = 12.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
            }
        }

        // Switch Action Section
        Switch(
            checked = isBlocked,
            onCheckedChange = { checked -> onToggle(item.packageName, item.appName, checked) },
            colors = SwitchDefaults.colors(
                checkedThumbColor = colorScheme.onPrimary,
                checkedTrackColor = colorScheme.primary,
                uncheckedThumbColor = colorScheme.onSurfaceVariant,
                uncheckedTrackColor = colorScheme.surfaceVariant,
                uncheckedBorderColor = Color.Transparent
            )
        )
    }
}
