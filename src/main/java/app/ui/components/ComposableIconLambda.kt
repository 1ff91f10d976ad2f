package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import app.onboarding.FeatureRow
import app.ui.main.PrivacySectionCard

class ComposableIconLambda(
    // Selects the row composable: 0 disclosure point, 1 privacy section, otherwise feature row
    private val kind: Int,
    private val icon: ImageVector,
    private val title: String,
    private val description: String
) : @Composable () -> Unit {
    /**
     * Without a kind, the value is 2, which falls into the feature-row branch.
     */
    constructor(icon: ImageVector, title: String, description: String) : this(2, icon, title, description)

    /** The restart scope of a row drawn from Java: the row's arguments, its changed flags, then the kind. */
    constructor(title: String, description: String, icon: ImageVector, changed: Int, kind: Int) : this(kind, icon, title, description)

    @Composable
    override fun invoke() {
        when (kind) {
            0 -> DisclosurePointRow(icon, title, description)
            1 -> PrivacySectionCard(icon, title, description)
            else -> FeatureRow(icon, title, description)
        }
    }
}
