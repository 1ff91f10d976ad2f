/*
 * Shows a full-height modal sheet whose scrolling column holds the title, a live preview, an
 * unlock banner for non-supporters, the tabs and then one list. The list is either palettes or
 * accessories, picked by the selected tab. The selections are snapshot states handed to the
 * preview, so a click that changes one redraws the companion. Each click goes to a selection
 * action, together with a flag saying whether the choice may be kept.
 */
package app.locker

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.companion.Accessory
import app.ui.companion.CompanionStage
import app.ui.companion.rememberCompanionAccessory
import app.ui.companion.rememberCompanionSpecies
import com.astra.distractionblocker.R

/**
 * The locker: a preview of the companion, then its palettes (tab 0) and accessories (tab 1).
 * Anyone may try a palette or an accessory on the preview; only a supporter keeps it, a palette
 * through [onPaletteSelected] and an accessory in the preferences. An accessory needs
 * [avoided] distractions avoided up to its threshold as well.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LockerSheet(
    palette: LockerPalette,
    isSupporter: Boolean,
    avoided: Int,
    stage: CompanionStage,
    onPaletteSelected: (LockerPalette) -> Unit,
    onUnlock: () -> Unit,
    onDismiss: () -> Unit,
) {
    // Read once and passed down, so every helper draws with the same scheme.
    val colors = MaterialTheme.colorScheme
    val context = LocalContext.current
    // Not keyed, so the palettes tab is shown each time the sheet enters composition.
    val selectedTab = remember { mutableIntStateOf(0) }
    // Keyed on the incoming palette, so when the caller passes a new one the trial selection is
    // reset to it.
    val selectedPalette = remember(palette) { mutableStateOf(palette) }
    val storedAccessory = rememberCompanionAccessory()
    // Likewise reset whenever the stored accessory changes.
    val selectedAccessory = remember(storedAccessory) { mutableStateOf(storedAccessory) }
    val species = rememberCompanionSpecies()
    // skipPartiallyExpanded opens the sheet fully, with no half-height stop.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        containerColor = colors.surface,
        dragHandle = { SheetContentLambda(0, colors)() },
    ) {
        // The scroll comes before the padding, so the padding scrolls with the content.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp, vertical = 8.dp),
        ) {
            Text(
                stringResource(R.string.settings_locker_title),
                style = MaterialTheme.typography.titleLarge,
                fontWeight = FontWeight.Bold,
                color = colors.onSurface,
            )
            // The states themselves are passed, not their values, so the preview reads them and
            // follows every trial.
            LockerPreview(stage, species, selectedPalette, selectedAccessory)()
            if (!isSupporter) {
                LockedBannerContent(colors, onUnlock)
            }
            LockerSheetTabs(colors, selectedTab)
            Spacer(Modifier.height(8.dp))
            // Any tab value other than 0 shows the accessories.
            if (selectedTab.intValue == 0) {
                for (option in LockerPalette.palettes) {
                    Column(
                        Modifier.clickable {
                            // Palettes have no threshold, so supporter status alone decides
                            // whether the choice is kept.
                            SelectionAction(option, isSupporter, onPaletteSelected, selectedPalette)
                        },
                    ) {
                        // Compared by id, so the selected palette is still marked even if it is a
                        // different object with the same id.
                        LockerOptionRow(option, option.id == selectedPalette.value.id, colors)
                    }
                }
            } else {
                // "No accessory" first, then every accessory in declaration order.
                for (accessory in listOf(null) + Accessory.entries) {
                    // "No accessory" is always unlocked. For example, a threshold of 10 with
                    // avoided at 7 leaves the row locked, though it can still be tried.
                    val unlocked = accessory == null || avoided >= accessory.unlockThreshold
                    Column(
                        Modifier.clickable {
                            // A choice is kept only when both hold: a non-supporter with 50
                            // avoided still passes false.
                            AccessorySelectionAction(accessory, isSupporter && unlocked, context, selectedAccessory)
                        },
                    ) {
                        // Null equals null, so the "no accessory" row is marked when nothing is
                        // selected.
                        AccessoryItemRow(accessory, accessory == selectedAccessory.value, unlocked, colors)
                    }
                }
            }
            Spacer(Modifier.height(16.dp))
        }
    }
}
