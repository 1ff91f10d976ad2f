package app.ui.main

/** Small lambdas of the main screen; id 22 is the pager's page key: the tab's name. */
class MultiLambda(
    private val target: Any?,
    private val id: Int,
) : (Int) -> Any {
    override fun invoke(page: Int): Any = (target as Array<*>)[page].toString()
}
