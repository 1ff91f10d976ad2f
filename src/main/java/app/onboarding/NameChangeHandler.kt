package app.onboarding

/** Text change handler of the onboarding name field: hands each new text on to [onChange]. */
class NameChangeHandler(private val onChange: (String) -> Unit) : (String) -> Unit {

    override fun invoke(text: String) {
        onChange(text)
    }
}
