package app.ui.main

import androidx.compose.runtime.Composable

/**
 * Kind 0 renders BenefitRow, and every other value falls back to FeatureCheckRow.
 */
@Composable private fun BenefitOrFeatureRow(kind:Int,label:String)=when(kind){0->BenefitRow(label);else->app.ui.tabs.FeatureCheckRow(label)}

/** Restart of BenefitRow (kind 0) and FeatureCheckRow (other kinds) with the same label. */
class BenefitRowRestart(private val label: String, private val changed: Int, private val kind: Int) : @Composable () -> Unit {
    @Composable
    override fun invoke() = BenefitOrFeatureRow(kind, label)
}
