package app.ui.main

/** A no-argument action on the view model; kind 0 marks onboarding as completed. */
class CompleteOnboardingAction(
    private val viewModel: MainViewModel,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            else -> PrefActionHandler(viewModel, 0).invoke()
        }
    }
}
