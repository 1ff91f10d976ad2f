package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material.icons.filled.Accessibility
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Android
import androidx.compose.material.icons.filled.Block
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Checkroom
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.ConfirmationNumber
import androidx.compose.material.icons.filled.EmojiEvents
import androidx.compose.material.icons.filled.ErrorOutline
import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.material.icons.filled.Flag
import androidx.compose.material.icons.filled.HourglassBottom
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Layers
import androidx.compose.material.icons.filled.Lightbulb
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.LockOpen
import androidx.compose.material.icons.filled.Policy
import androidx.compose.material.icons.filled.PrivacyTip
import androidx.compose.material.icons.filled.Remove
import androidx.compose.material.icons.filled.Schedule
import androidx.compose.material.icons.filled.School
import androidx.compose.material.icons.filled.SelfImprovement
import androidx.compose.material.icons.filled.Shield
import androidx.compose.material.icons.filled.SkipNext
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.Storage
import androidx.compose.material.icons.filled.Timer
import androidx.compose.material.icons.filled.UnfoldLess
import androidx.compose.material.icons.filled.UnfoldMore
import androidx.compose.material.icons.filled.VerifiedUser
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material.icons.filled.WorkspacePremium
import androidx.compose.ui.graphics.vector.ImageVector

/** The app's vector icons, one place for every screen (Material icons). */
object AppIcons {
    @JvmField val close: ImageVector = Icons.Filled.Close
    @JvmField val Close: ImageVector = Icons.Filled.Close
    @JvmField val check: ImageVector = Icons.Filled.Check
    @JvmField val Check: ImageVector = Icons.Filled.Check
    @JvmField val icon: ImageVector = Icons.Filled.CheckCircle
    @JvmField val warning: ImageVector = Icons.Filled.Warning
    @JvmField val timer: ImageVector = Icons.Filled.Timer
    @JvmField val BentoMinutes: ImageVector = Icons.Filled.HourglassBottom
    @JvmField val schedule: ImageVector = Icons.Filled.Schedule
    @JvmField val shield: ImageVector = Icons.Filled.Shield
    @JvmField val hourPlus: ImageVector = Icons.Filled.Add
    @JvmField val hourMinus: ImageVector = Icons.Filled.Remove
    @JvmField val arrowForward: ImageVector = Icons.AutoMirrored.Filled.ArrowForward
    @JvmField val ChevronRight: ImageVector = Icons.Filled.ChevronRight
    @JvmField val zen: ImageVector = Icons.Filled.SelfImprovement
    @JvmField val lock: ImageVector = Icons.Filled.Lock
    @JvmField val Lock: ImageVector = Icons.Filled.Lock
    @JvmField val LockedBanner: ImageVector = Icons.Filled.Lock
    @JvmField val unlock: ImageVector = Icons.Filled.LockOpen
    @JvmField val block: ImageVector = Icons.Filled.Block
    @JvmField val blockedApps: ImageVector = Icons.Filled.Block
    @JvmField val appIcon: ImageVector = Icons.Filled.Android
    @JvmField val Skip: ImageVector = Icons.Filled.SkipNext
    @JvmField val SkipPass: ImageVector = Icons.Filled.ConfirmationNumber
    @JvmField val star: ImageVector = Icons.Filled.Star
    @JvmField val trophy: ImageVector = Icons.Filled.EmojiEvents
    @JvmField val milestones: ImageVector = Icons.Filled.Flag
    @JvmField val milestonesIcon: ImageVector = Icons.Filled.Flag
    @JvmField val PaywallHero: ImageVector = Icons.Filled.WorkspacePremium
    @JvmField val proRequired: ImageVector = Icons.Filled.WorkspacePremium
    @JvmField val engineActive: ImageVector = Icons.Filled.CheckCircle
    @JvmField val engineIncomplete: ImageVector = Icons.Filled.ErrorOutline
    @JvmField val accessibility: ImageVector = Icons.Filled.Accessibility
    @JvmField val overlay: ImageVector = Icons.Filled.Layers
    @JvmField val info: ImageVector = Icons.Filled.Info
    @JvmField val preview: ImageVector = Icons.Filled.Visibility
    @JvmField val collapseIcon: ImageVector = Icons.Filled.UnfoldLess
    @JvmField val expandIcon: ImageVector = Icons.Filled.UnfoldMore
    @JvmField val loadMoreIcon: ImageVector = Icons.Filled.ExpandMore
    @JvmField val policy: ImageVector = Icons.Filled.Policy
    @JvmField val privacy: ImageVector = Icons.Filled.PrivacyTip
    @JvmField val privacyIcon: ImageVector = Icons.Filled.PrivacyTip
    @JvmField val disclosureIcon: ImageVector = Icons.Filled.VerifiedUser
    @JvmField val purposeIcon: ImageVector = Icons.Filled.Lightbulb
    @JvmField val dataIcon: ImageVector = Icons.Filled.Storage
    @JvmField val point1: ImageVector = Icons.Filled.Accessibility
    @JvmField val point2: ImageVector = Icons.Filled.Shield
    @JvmField val point4: ImageVector = Icons.Filled.Lock
    @JvmField val tutorial: ImageVector = Icons.Filled.School
    @JvmField val Locker: ImageVector = Icons.Filled.Checkroom
}
