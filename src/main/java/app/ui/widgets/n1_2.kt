package app.ui.widgets

/**
 * Text change handler of an input field: hands each new text on to [onChange]. [kind] 5 is the
 * onboarding name field, the only kind used.
 */
class n1_2(private val onChange: (String) -> Unit, private val kind: Int) : (String) -> Unit {

    override fun invoke(text: String) {
        onChange(text)
    }
}
