package app.billing

/**
 * The Pro feature that an upsell sheet offers; each entry has its own title in ProUpsellSheetContent.
 */
enum class AppScreen {
    Zen,
    Insights,
    BudgetSubtitle,
    MoreApps;

    companion object {
        /** The name the view-model callbacks use for blocking more apps than the free limit. */
        @JvmField
        val MORE_APPS = MoreApps
    }
}
