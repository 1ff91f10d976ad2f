package app.di

import com.evtelix.app.EvteLixApplication
import com.evtelix.app.data.db.AppDatabase
import com.evtelix.app.data.repository.AppBlockerRepository

/**
 * Kind 0 makes the database and kind 1 the blocker repository, each on the first read of the
 * application's lazy field that holds this provider.
 */
class AppComponentProvider(private val application: EvteLixApplication, private val kind: Int) : () -> Any {

    val database: AppDatabase by lazy {
        AppDatabase.getInstance(application)
    }

    /**
     * DAOs come from application.database, not the lazy database property here, so reading
     * repository never initializes that property.
     */
    val repository: AppBlockerRepository by lazy {
        AppBlockerRepository(
            application.database.blockedAppDao(),
            application.database.appUsageLogDao(),
            application.database.userProfileDao(),
            application
        )
    }

    override fun invoke(): Any = if (kind == 0) database else repository
}
