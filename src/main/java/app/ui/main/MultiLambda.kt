package app.ui.main

import android.content.Context
import android.widget.Toast

/**
 * Small lambdas of the main screen; id 22 is the pager's page key: the tab's name; id 23 shows a
 * message (the emergency cancel's not-enough-passes text) as a short toast.
 */
class MultiLambda(
    private val target: Any?,
    private val id: Int,
) : (Any?) -> Any {
    override fun invoke(value: Any?): Any = when (id) {
        23 -> Toast.makeText(target as Context, value as String, Toast.LENGTH_SHORT).show()
        else -> (target as Array<*>)[value as Int].toString()
    }
}
