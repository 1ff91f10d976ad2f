package app.ui.main

import androidx.compose.runtime.Composable

/**
 * Kind 0 renders BenefitRow, and every other value falls back to FeatureCheckRow.
 */
@Composable private fun ComposableWrapperLambda(kind:Int,label:String)=when(kind){0->BenefitRow(label);else->app.ui.tabs.FeatureCheckRow(label)}
