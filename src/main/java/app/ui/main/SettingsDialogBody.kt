/*
 * Builds the settings dialog's body as one scrolling column of cards in a fixed top-to-bottom
 * order: theme picker, two customization switches, locker and permissions rows, companion name and
 * species, the pause light switch, a gallery button in debuggable builds only, then privacy
 * policy, tutorial and version footer. Theme mode and the two switches are plain values that the
 * caller owns and updates through the matching callback. Companion name and pause light are read
 * from "dopamine_prefs" into remembered state, and their handlers receive both the preferences and
 * that state. The locker and permissions rows run onDismiss before their own callback.
 */
package app.ui.main

import android.content.Context
import android.content.pm.ApplicationInfo
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.astra.distractionblocker.R
import com.evtelix.app.ui.main.ThemeMode
import app.locker.LockerPalette
import app.state.ClickAction
import app.ui.companion.PreferenceListenerEffect
import app.ui.companion.CompanionSpeciesPicker

/**
 * Renders the settings dialog body from the theme, toggles and callbacks passed in. The only state
 * it reads itself comes from the "dopamine_prefs" preferences.
 */
class SettingsDialogBody(
    val colorScheme: ColorScheme,
    val onDismiss: () -> Unit,
    val onOpenLocker: () -> Unit,
    val onOpenPermissions: () -> Unit,
    val palette: LockerPalette,
    val onReplayTutorial: () -> Unit,
    val themeMode: ThemeMode,
    val onThemeChange: (ThemeMode) -> Unit,
    val showPackageNames: Boolean,
    val onToggleShowPackageNames: (Boolean) -> Unit,
    val blockWebsites: Boolean,
    val onToggleBlockWebsites: (Boolean) -> Unit,
    val showGallery: MutableState<Boolean>,
    val showPrivacyPolicy: MutableState<Boolean>
) {
    /**
     * Each call composes the whole body again from the constructor values. Because they are vals,
     * the theme mode or a switch only looks different when the caller builds a new
     * SettingsDialogBody with changed values.
     */
    @Composable
    operator fun invoke() {
        // The local copy shadows the property of the same name and holds the same ColorScheme for
        // the rest of the body.
        val colorScheme = colorScheme
        // The column scrolls so every card stays reachable on short screens, with a 16dp gap
        // between cards.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // Section label for the theme card. The explicit size, weight and letter spacing
            // override labelLarge, and the customization label below uses the same values.
            Text(
                text = stringResource(
                    R.string.theme_selector_title
                ),
                color = colorScheme.onSurfaceVariant,
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
                letterSpacing = 0.6.sp,
                style = MaterialTheme.typography.labelLarge
            )
            // Every card in the body uses 20dp corners and surfaceVariant except the footer. This
            // one has no onClick, so only the picker rows inside it react to taps.
            Surface(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(20.dp),
                color = colorScheme.surfaceVariant
            ) {
                // The picker shows themeMode as selected and reports a tap through onThemeChange.
                // The new mode only appears once the caller passes it back in as a fresh
                // themeMode.
                ThemeModePicker(
                    mode = themeMode,
                    onSelect = onThemeChange
                )
            }

            androidx.compose.material3.Text(
                text = stringResource(R.string.settings_section_customization),
                color = colorScheme.onSurfaceVariant,
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
                letterSpacing = 0.6.sp,
                style = MaterialTheme.typography.labelLarge
            )

            Surface(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(20.dp),
                color = colorScheme.surfaceVariant
            ) {
                // showPackageNames is only displayed here. A tap hands the inverted value to
                // onToggleShowPackageNames, and the switch stays as it is until the caller
                // supplies the new value.
                PackageNamesSettingsItem(
                    enabled = showPackageNames,
                    onCheckedChange = onToggleShowPackageNames,
                    colorScheme = colorScheme
                )
            }

            Surface(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(20.dp),
                color = colorScheme.surfaceVariant
            ) {
                // This card follows the same contract as the package names card: blockWebsites is
                // read-only here, and onToggleBlockWebsites receives the requested value.
                WebBlockingSettingsItem(
                    enabled = blockWebsites,
                    onCheckedChange = onToggleBlockWebsites,
                    colorScheme = colorScheme
                )
            }

            Surface(
                onClick = remember(onDismiss, onOpenLocker) {
                    // remember is keyed on both callbacks, so the combined handler is rebuilt when
                    // either one changes and is otherwise kept across recompositions. onDismiss
                    // runs first, so the dialog closes before the locker opens.
                    SequentialInvokeLambda(
                        kind = 0,
                        first = onDismiss,
                        second = onOpenLocker
                    )
                },
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(20.dp),
                color = colorScheme.surfaceVariant
            ) {
                LockerSettingsItem(
                    colorScheme = colorScheme
                )
            }

            Surface(
                onClick = remember(onDismiss, onOpenPermissions) {
                    // This handler is built the same way as the locker card's: onDismiss runs,
                    // then onOpenPermissions, and the handler is rebuilt only when one of them
                    // changes.
                    SequentialInvokeLambda(
                        kind = 1,
                        first = onDismiss,
                        second = onOpenPermissions
                    )
                },
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(20.dp),
                color = colorScheme.surfaceVariant
            ) {
                // SettingsPermissionsContent has no click handling of its own, so taps reach this
                // Surface's onClick.
                SettingsPermissionsContent(
                    colorScheme = colorScheme
                )
            }

            val context = LocalContext.current
            // Android returns the same preferences instance for a
            // given name, so calling this on every recomposition does not reload the file.
            val preferences = context.getSharedPreferences(
                "dopamine_prefs",
                Context.MODE_PRIVATE
            )
            // Read once, on first composition. A later change to "companion_name" made elsewhere
            // is not shown until this content leaves composition. A missing or null value becomes
            // "", so the field never holds null.
            val companionName = remember {
                // mutableStateOf lets a change to companionName recompose the text field that
                // reads it.
                mutableStateOf(
                    preferences.getString(
                        "companion_name",
                        ""
                    ) ?: ""
                )
            }

            // The field shows only companionName. Its value changes only through the handler given
            // here, which holds both the preferences and that state.
            OutlinedTextField(
                value = companionName.value,
                onValueChange = PreferenceListenerEffect(
                    kind = 2,
                    preferences = preferences,
                    state = companionName
                ),
                modifier = Modifier.fillMaxWidth(),
                label = { CompanionNameLabel() },
                placeholder = { CompanionNamePlaceholder() },
                singleLine = true
            )

            // Only the palette is passed in, so nothing from this body's preferences or callbacks
            // reaches the species picker.
            CompanionSpeciesPicker(
                palette = palette
            )

            // Read once, on first composition, like companionName. It is false when "pause_light"
            // has never been written.
            val pauseLightState = remember {
                // Holding the value in state lets the Switch below recompose when it changes.
                mutableStateOf(
                    preferences.getBoolean(
                        "pause_light",
                        false
                    )
                )
            }

            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The weight gives the labels the leftover width, so long descriptions wrap and
                // the Switch stays at the row's end.
                Column(
                    modifier = Modifier.weight(1f)
                ) {
                    androidx.compose.material3.Text(
                        text = stringResource(
                            R.string.settings_pause_light
                        ),
                        color = colorScheme.onSurface,
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.titleMedium
                    )
                    androidx.compose.material3.Text(
                        text = stringResource(
                            R.string.settings_pause_light_desc
                        ),
                        color = colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
                // checked reads pauseLightState, so the switch reflects whatever value that state
                // holds. Like the companion name field, the handler receives the preferences and
                // the state.
                Switch(
                    checked = pauseLightState.value,
                    onCheckedChange = PreferenceListenerEffect(
                        kind = 3,
                        preferences = preferences,
                        state = pauseLightState
                    )
                )
            }

            // These flags are a bitmask. For example, flags = 6 gives 6 and 2 = 2, so the build is
            // debuggable and the button appears. Flags = 4 gives 0, so the button is hidden.
            val devFlags = LocalContext.current
                .applicationInfo
                .flags
            val isDebuggable = (devFlags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
            // In a non-debuggable build the button is not composed at all, so its remembered
            // handler is never created.
            if (isDebuggable) {
                TextButton(
                    onClick = remember {
                        // remember has no key, so the handler built on first composition keeps the
                        // showGallery state it got then, even if a later SettingsDialogBody passes
                        // a different state object.
                        ClickAction(
                            state = showGallery,
                            mode = 13
                        )
                    }
                ) {
                    // TextButtonContent is built with action 1 and invoked with the button's
                    // RowScope as its argument.
                    TextButtonContent(
                        action = 1,
                        colorScheme = colorScheme
                    ).invoke(this)
                }
            }

            Surface(
                onClick = remember {
                    // This handler is also remembered without a key, so it keeps the first
                    // showPrivacyPolicy state it received. It passes mode 14 where the gallery
                    // handler passes 13.
                    ClickAction(
                        state = showPrivacyPolicy,
                        mode = 14
                    )
                },
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(20.dp),
                color = colorScheme.surfaceVariant
            ) {
                PrivacyPolicyItem(
                    colorScheme = colorScheme
                )
            }

            // onReplayTutorial goes straight to onClick, so unlike the locker and permissions
            // cards, this card does not call onDismiss first.
            Surface(
                onClick = onReplayTutorial,
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(20.dp),
                color = colorScheme.surfaceVariant
            ) {
                SettingsTutorialSection(
                    colorScheme = colorScheme
                )
            }

            // The 0.6 alpha and 16dp corners set this footer card apart from the 20dp cards above
            // it.
            Surface(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(16.dp),
                color = colorScheme.surfaceVariant.copy(
                    alpha = 0.6f
                )
            ) {
                // VersionInfoText receives only the colour scheme, and this card has no onClick.
                VersionInfoText(
                    colorScheme = colorScheme
                )
            }
        }
    }
}
